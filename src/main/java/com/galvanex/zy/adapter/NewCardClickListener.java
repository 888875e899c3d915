/*
 * Opens the new card requests from the contacts header, after clearing the stored flag behind its
 * dot.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.SPUtils;

/**
 * Opens the card requests (the header's new-card entry), which clears its dot.
 */
class NewCardClickListener implements View.OnClickListener {
    final MainContactAdapter adapter;

    NewCardClickListener(MainContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The key joins "new_card" with the user id, so each user on the device has a separate
        // flag. User 12 uses "new_card12".
        SPUtils.setSharedBooleanData("new_card" + RegionConfig.getInstance().getUserId(), false);
        // The whole list is refreshed because the header row's position isn't known here.
        adapter.notifyDataSetChanged();
        NewCardActivity.start((BaseActivity) adapter.a);
    }
}
