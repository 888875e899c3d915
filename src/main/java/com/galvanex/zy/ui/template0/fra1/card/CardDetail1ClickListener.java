/*
 * Passes each click that gets through the debounce to CardDetailActivity1.onViewClicked with the
 * tapped view. Passing the view lets instances of this one class serve every clickable view of
 * that screen, with the id deciding the action.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the card detail page; onViewClicked tells the views apart by id.
 */
class CardDetail1ClickListener extends DebouncingOnClickListener {
    final CardDetailActivity1_ViewBinding binding;
    final CardDetailActivity1 target;

    CardDetail1ClickListener(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
