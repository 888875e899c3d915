/*
 * Writes the UserResult into MyDataActivity's header views, which initView must have found before
 * loadUser runs.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.R;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Fills the header of MyDataActivity from api/user/{id}. The id line is the zai_you_id prefix
 * joined to getAtu(), as on the profile tab.
 */
class UserInfoCallback extends RxSubscriber<UserResult> {
    final MyDataActivity activity;

    /**
     * showDialog is passed straight to RxSubscriber; MyDataActivity sends true.
     */
    UserInfoCallback(MyDataActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult user) {
        // GlideImageHelper is given activity.context, not this callback's own context argument,
        // which goes only to the superclass.
        GlideImageHelper.loadAvatar(activity.context, activity.ivAvatar, user.getAvatar());
        activity.tvNick.setText(user.getNickname());
        activity.tvId.setText(activity.getString(R.string.zai_you_id) + user.getAtu());
        activity.tvSchool.setText(user.getSchool_name());
    }
}
