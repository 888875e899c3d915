/*
 * Stores the loaded name cards in BuildOrganizationActivity.contacts, the list that filterContacts
 * searches. It hands the same list to the adapter so the full list shows first.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the name cards to choose members from.
 */
class BuildOrganizationContactsCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final BuildOrganizationActivity activity;

    BuildOrganizationContactsCallback(BuildOrganizationActivity activity) {
        super(activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        activity.contacts = result.getList();
        activity.adapter.a(activity.contacts);
    }
}
