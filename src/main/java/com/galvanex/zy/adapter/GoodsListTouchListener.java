/*
 * Forwards touches on an OrderAdapter row to the view returned by holder.a(), so that view's own
 * touch handling decides what happens there.
 */
package com.galvanex.zy.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class GoodsListTouchListener implements View.OnTouchListener{
    final OrderAdapter owner;
    final b_2 holder;

    GoodsListTouchListener(OrderAdapter _owner, b_2 _holder){
        owner=_owner;
        holder=_holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hands every touch to the view from holder.a(). Its result decides whether the event is
        // consumed.
        return holder.a().onTouchEvent(event);
    }
}
