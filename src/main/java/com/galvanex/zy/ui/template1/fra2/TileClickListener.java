/*
 * Created once per tile by Fra2Fragment_ViewBinding. doClick forwards the clicked view unchanged,
 * and the debouncing base class decides which taps get this far.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a discover tile; onViewClicked tells the tiles apart by id.
 */
class TileClickListener extends DebouncingOnClickListener {
    final Fra2Fragment_ViewBinding binding;
    final Fra2Fragment target;

    TileClickListener(Fra2Fragment_ViewBinding binding, Fra2Fragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
