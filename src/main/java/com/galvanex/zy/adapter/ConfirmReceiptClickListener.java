/*
 * Confirms receipt of the order in an OrderAdapter row. It takes the same path
 * CancelOrderClickListener uses for cancelling: store the index from b(holder), then call
 * updateState, here with TYPE_FINISHED.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ConfirmReceiptClickListener implements View.OnClickListener {
    final OrderAdapter owner;
    final b_2 holder;

    ConfirmReceiptClickListener(OrderAdapter _owner, b_2 _holder){
        owner=_owner;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        // Receipt confirmed: the order moves to state 3, finished. Set before updateState,
        // because the refresh callback reads it later.
        owner.selectedPosition = owner.b(holder);
        owner.updateState(OrderAdapter.TYPE_FINISHED);
    }
}
