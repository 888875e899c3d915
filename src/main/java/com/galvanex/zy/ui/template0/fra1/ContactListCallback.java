/*
 * Subscriber for the name-card request sent by Fra1Fragment.loadContacts. On success it stores the
 * fetch time and rebuilds the fragment's contacts list with a fixed first entry followed by the
 * server list. It then switches between the index bar and the default layout and displays the
 * list.
 */
package com.galvanex.zy.ui.template0.fra1;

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
        // This stored timestamp drives the one-hour throttle in Fra1Fragment.loadContacts.
        SPOUtils.setSharedlongData("contact_list_update_time", TimeUtil.getCurrentTimestamp());
        fragment.contacts.clear();
        // The first entry is built locally rather than received from the server: myType 1, marked
        // top, tagged with the first IndexBar.b entry.
        fragment.contacts.add((ContactItem) new ContactItem().setMyType(1).setTop(true).setBaseIndexTag(IndexBar.b[0]));
        fragment.contacts.addAll(result.getList());
        // The size includes the local first entry, so a size of 1 means the server list was empty.
        // In that case the default layout is shown and the index bar is hidden.
        if (fragment.contacts.size() > 1) {
            BrowserUtil.setVisible(fragment.lineDefault, false);
            BrowserUtil.setVisible(fragment.indexBar, true);
        } else {
            BrowserUtil.setVisible(fragment.lineDefault, true);
            BrowserUtil.setVisible(fragment.indexBar, false);
        }
        fragment.showContacts(fragment.contacts);
    }
}
