/*
 * Receives the one-to-one room's details through RxSubscriber and writes the two prices into the
 * form's fields; errors and any loading dialog are left to the base class.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The one-to-one room's details, for the edit form: the audio and video prices as the server has
 * them now replace those the form was opened with.
 */
class LoadLiveInfoCallback extends RxSubscriber<CommonDataResult<LiveData>> {
    final ApplyAnchorActivity1 activity;

    LoadLiveInfoCallback(ApplyAnchorActivity1 activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<LiveData> result) {
        LiveData live = result.getData();
        // Concatenating with an empty string gives the price's text form, and setText replaces
        // whatever the user typed before the response arrived.
        activity.etMoneyAudio.setText(live.getChat_price() + "");
        activity.etMoneyVideo.setText(live.getStudy_price() + "");
    }
}
