/*
 * Shows the group notice from the detail response. For the group owner only, it also enables
 * editing and adds an OK menu item that calls postNotice.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.view.MenuItem;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSubscriber;

class GroupNoticeDetailCallback extends RxSubscriber<GroupDetail> {
    final GroupNoticeActivity activity;

    GroupNoticeDetailCallback(GroupNoticeActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(GroupDetail res) {
        activity.etContent.setText(res.getData().getNotice());
        //群主可编辑
        if(RegionConfig.getInstance().getUserId().equals(res.getData().getUid()+"")){
            activity.etContent.setEnabled(true);
            //编辑菜单
            activity.tBar.getMenu().add(R.string.ok)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    .setOnMenuItemClickListener(item -> {
                        activity.postNotice();
                        return false;
                    });
        }
    }
}
