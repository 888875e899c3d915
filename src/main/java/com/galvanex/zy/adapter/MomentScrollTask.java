/*
 * Timer callback for MomentCommentClickListener: it reads the input panel's screen y only after
 * the delay and scrolls the list by targetOffset minus that value. For example, 1000 minus 700
 * calls scrollBy(0, 300), which brings the row's bottom to the panel's top.
 */
package com.galvanex.zy.adapter;

import rx.functions.Action1;

class MomentScrollTask implements Action1<Long> {
    final MomentCommentClickListener owner;
    final int targetOffset;

    MomentScrollTask(MomentCommentClickListener _owner, int target){
        owner=_owner;
        targetOffset=target;
    }

    @Override
    public void call(Long aLong) {
        int inputTop = owner.adapter.getScreenY(owner.adapter.inputLayout);
        owner.adapter.iRecyclerView.scrollBy(0,
                targetOffset -inputTop);
    }
}
