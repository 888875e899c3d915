/*
 * Shows the full contact list with the existing members marked as fixed and selected. The full
 * list comes from the CommonListResult given at construction, and the response supplies the
 * preselected subset. The activity's contacts field is replaced by the full list before the list
 * is refreshed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.RxSubscriber;

import java.util.List;

class AddMemberPreselectCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final CommonListResult result;
    final AddMemberActivity activity;

    AddMemberPreselectCallback(AddMemberActivity activity, boolean showProgress, Context context, CommonListResult result) {
        super(showProgress, context);
        this.result=result;
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> res) {
        List<ContactItem> preContacts=res.getList();
        activity.contacts=this.result.getList();
        //所有预选好友初始化为选中
        for(ContactItem preFriend:preContacts) {
            for(ContactItem friend: activity.contacts){
                // Contacts are matched by tuid. The inner break stops at the first match, so 3
                // preselected and 20 contacts need at most 60 comparisons.
                if(friend.getTuid()==preFriend.getTuid()){
                    // Fixed entries are left out of getSelectedUnfixedContacts, so these existing
                    // members are not posted again as newly added ones.
                    friend.setFixed(true);
                    friend.setSelected(true);
                    break;
                }
            }
        }
        activity.refreshList(activity.contacts);
    }
}
