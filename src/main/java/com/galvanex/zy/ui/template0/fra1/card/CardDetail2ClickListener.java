/*
 * Passes each click that gets through the debounce to CardDetailActivity2.onViewClicked with the
 * tapped view. Passing the view lets instances of this one class serve every clickable view of
 * that screen, with the id deciding the action.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the card detail page; onViewClicked tells the views apart by id.
 */
class CardDetail2ClickListener extends DebouncingOnClickListener {
    final CardDetailActivity2_ViewBinding binding;
    final CardDetailActivity2 target;

    CardDetail2ClickListener(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
