package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.ma32767.common.base.BaseActivity;

/**
 * Opens the card requests (the header's new-card entry).
 */
class NewCardClickListener implements View.OnClickListener {
    final MainContactAdapter adapter;

    NewCardClickListener(MainContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NewCardActivity.start((BaseActivity) adapter.a);
    }
}
