/*
 * Cancels the order in an OrderAdapter row. The tap stores the index from b(holder) in the shared
 * selectedPosition and asks updateState to move the order to TYPE_CANCELLED.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderAdapter owner;
    final b_2 holder;

    CancelOrderClickListener(OrderAdapter _owner, b_2 _holder){
        owner=_owner;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        // Must be set before updateState, because the refresh callbacks read it later.
        owner.selectedPosition = owner.b(holder);
        owner.updateState(OrderAdapter.TYPE_CANCELLED);
    }
}
