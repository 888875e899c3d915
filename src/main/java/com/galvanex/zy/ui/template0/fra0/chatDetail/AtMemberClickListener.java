/*
 * Attached to the member list of SelectAtMemberActivity. Its b posts the tapped ContactItem under
 * "on_click_at_menmber" through the activity's mRxManager and then closes the activity; its a
 * always returns false.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * The picked member goes back to the open chat as "on_click_at_menmber", and the picker closes.
 */
class AtMemberClickListener implements i<ContactItem> {
    final SelectAtMemberActivity activity;

    AtMemberClickListener(SelectAtMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, ContactItem member, int position) {
        activity.mRxManager.post("on_click_at_menmber", member);
        // Closing right after posting takes the user back to the chat with a single tap.
        ActivityUtil.finish(activity);
    }

    @Override
    public boolean a(ViewGroup parent, View view, ContactItem member, int position) {
        return false;
    }
}
