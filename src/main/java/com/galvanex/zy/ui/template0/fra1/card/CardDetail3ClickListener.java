/*
 * Forwards a tap on one of CardDetailActivity3's bound views to its onViewClicked, once
 * DebouncingOnClickListener has dropped taps that follow too closely on an earlier one.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the card detail page; onViewClicked tells the views apart by id.
 */
class CardDetail3ClickListener extends DebouncingOnClickListener {
    final CardDetailActivity3_ViewBinding binding;
    final CardDetailActivity3 target;

    CardDetail3ClickListener(CardDetailActivity3_ViewBinding binding, CardDetailActivity3 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
