package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 删除朋友圈点击事件监听器
 **/
class MomentDeleteClickListener implements View.OnClickListener {
    final MomentAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    MomentDeleteClickListener(MomentAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Set before the dialog opens, because the confirmed delete reads selectedPosition to pick
        // the moment.
        adapter.selectedPosition = adapter.b(holder);
        adapter.showDeleteConfirm();
    }
}
