/*
 * Loads the candidates for an admin transfer, removes the current user from them and passes the
 * rest to the admin adapter.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSubscriber;

class AdminTransferListCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final AdminTransferActivity activity;

    AdminTransferListCallback(AdminTransferActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> res) {
        //去掉当前用户
        for(int i=0;i<res.getList().size();i++){
            // The user id is compared as a string against tuid plus an empty string. Only the
            // first match is removed, and the break right after remove keeps the loop from going
            // on over the shifted indexes.
            if(RegionConfig.getInstance().getUserId().equals(res.getList().get(i).getTuid()+"")){
                res.getList().remove(i);
                break;
            }
        }
        // The response list is changed in place and then handed to the adapter.
        activity.adminAdapter.a(res.getList());
    }
}
