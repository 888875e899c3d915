package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.google.gson.reflect.TypeToken;
import com.ma32767.common.commonutils.JsonUtils;
import com.ma32767.common.rx.RxSubscriber;

import java.util.List;

/**
 * The one-to-one room's details, for the edit form: its skills (kept by the server as the JSON
 * the form sent under "skill") fill the skill list. No skills leave the list as it is.
 */
class LoadLiveInfoCallback extends RxSubscriber<CommonDataResult<LiveData>> {
    final ApplyAnchorActivity1 activity;

    LoadLiveInfoCallback(ApplyAnchorActivity1 activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onSuccess(CommonDataResult<LiveData> result) {
        List<LiveAbilityItem> skills = (List<LiveAbilityItem>) JsonUtils.fromJson(result.getData().getSkill(),
                new TypeToken<List<LiveAbilityItem>>() {
                }.getType());
        if (skills != null) {
            activity.skillAdapter.a(skills);
        }
    }
}
