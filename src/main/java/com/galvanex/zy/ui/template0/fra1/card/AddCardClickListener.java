/*
 * Forwards each click that the debounce lets through to AddCardActivity.onViewClicked along with
 * the tapped view. Passing the view lets one listener class serve both the scan row and the
 * contacts row.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on an entry of the add-card screen; onViewClicked tells them apart by id.
 */
class AddCardClickListener extends DebouncingOnClickListener {
    final AddCardActivity_ViewBinding binding;
    final AddCardActivity target;

    AddCardClickListener(AddCardActivity_ViewBinding binding, AddCardActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
