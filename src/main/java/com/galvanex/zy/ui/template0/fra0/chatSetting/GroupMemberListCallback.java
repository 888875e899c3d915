/*
 * Loads the group members, removes the current user from them, fills the adapter and shows the
 * count in the title.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSubscriber;

class GroupMemberListCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final GroupMemberActivity activity;

    GroupMemberListCallback(GroupMemberActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> res) {
        //去掉当前用户
        for(int i=0;i<res.getList().size();i++){
            // Only the first entry whose tuid string equals the user id is removed. The break
            // keeps the loop from going on over the shifted indexes.
            if(RegionConfig.getInstance().getUserId().equals(res.getList().get(i).getTuid()+"")){
                res.getList().remove(i);
                break;
            }
        }
        activity.adapter.a(res.getList());

        // The count is the remaining size plus one. For example, 5 members including the current
        // user leave 4 in the adapter, and the title shows 5 in brackets.
        activity.tvTitle.setText(activity.getString(R.string.group_member)+
                activity.getString(R.string.left_bracket)+
                (res.getList().size()+1)+
                activity.getString(R.string.right_bracket));
    }
}
