/*
 * Handles a successful contact list response for Fra1Fragment. It stores the fetch time that
 * loadContacts compares against, then rebuilds the fragment's contacts list with a header item
 * first. It shows either the index bar or lineDefault, and passes the list to updateContactList.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxSubscriber;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

class ContactListCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final Fra1Fragment fragment;

    ContactListCallback(Fra1Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        //保存当前通讯录列表拉取时间
        SPOUtils.setSharedlongData("contact_list_update_time", TimeUtil.getCurrentTimestamp());
        //列表头部 index=0
        fragment.contacts.clear();
        fragment.contacts.add((ContactItem) new ContactItem().setMyType(1).setTop(true).setBaseIndexTag(IndexBar.b[0]));
        //通讯录列表 index>=1
        fragment.contacts.addAll(result.getList());
        // Size above 1 means the server returned at least one contact; an empty result leaves only
        // the header, so lineDefault is shown and the index bar is hidden.
        if (fragment.contacts.size() > 1) {
            BrowserUtil.setVisible(fragment.lineDefault, false);
            BrowserUtil.setVisible(fragment.indexBar, true);
        } else {
            BrowserUtil.setVisible(fragment.lineDefault, true);
            BrowserUtil.setVisible(fragment.indexBar, false);
        }

        fragment.updateContactList(fragment.contacts);
    }
}
