/*
 * Toggles the user's agreement on the moment in a MomentAdapter row. The tap stores the row index
 * from b(holder) in the adapter's shared selectedPosition. It then calls agree or cancelAgree,
 * chosen by the moment's is_agree flag.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.util.BrowserUtil;

class AgreeClickListener implements View.OnClickListener {
    final MomentAdapter adapter;
    final b_2 holder;

    AgreeClickListener(MomentAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Set first: agree, cancelAgree and their callbacks read it.
        adapter.selectedPosition = adapter.b(holder);
        // A moment already agreed with has its agreement taken back.
        if (BrowserUtil.toBoolean(adapter.get(adapter.selectedPosition).getIs_agree())) {
            adapter.cancelAgree();
        } else {
            adapter.agree();
        }
    }
}
