/*
 * Handles item clicks in GroupMemberAdapter. The TYPE_ADD entry opens the add-member screen. A
 * member row opens a card detail screen unless its tuid matches RegionConfig's user id. The
 * adapter's a must be a BaseActivity for each launch.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra0.chatSetting.AddMemberActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;

class ContactItemClickListener implements i<ContactItem> {
    final GroupMemberAdapter adapter;

    ContactItemClickListener(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, ContactItem item, int position) {
        // Type 1 is the add-member entry. It opens AddMemberActivity with the adapter's chat and
        // group ids.
        if (item.getMyType() == GroupMemberAdapter.TYPE_ADD) {
            //添加群组成员
            AddMemberActivity.start((BaseActivity) adapter.a, adapter.chatId, adapter.groupId);
        } else {
            // tuid is turned into a string to match the stored user id. A row whose tuid equals
            // that id opens nothing at all.
            if (!RegionConfig.getInstance().getUserId().equals(item.getTuid() + "")) {
                // An id of 0 selects CardDetailActivity3, which is keyed by tcid instead. For
                // example, id 0 with tcid 7 opens CardDetailActivity3 with 7, while id 12 opens
                // CardDetailActivity1 with 12.
                if (item.getId() == 0) {
                    CardDetailActivity3.start((BaseActivity) adapter.a, item.getTcid());
                } else {
                    CardDetailActivity1.start((BaseActivity) adapter.a, item.getId());
                }
            }
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, ContactItem item, int position) {
        return false;
    }
}
