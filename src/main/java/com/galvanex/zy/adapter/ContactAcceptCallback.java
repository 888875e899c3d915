/*
 * Handles a successful accept-contact request started by ContactAdapter.acceptContact. It marks
 * the item as accepted, redraws its row and posts contact_list_update through the adapter's
 * requestManager so other subscribers can react.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.BaseSubscriber;

class ContactAcceptCallback extends BaseSubscriber<CommonResult> {

    final int position;
    final ContactItem item;
    final ContactAdapter adapter;

    ContactAcceptCallback(ContactAdapter adapter, Context context, ContactItem item, int position) {
        super(context);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // State 1 makes ContactTypeSupport return TYPE_ACCEPTED. The notifyItemChanged below then
        // rebinds the row as adapter_new_card_1 without the accept button.
        item.setState(1);
        adapter.notifyItemChanged(position);
        adapter.requestManager.post("contact_list_update", null);
    }
}
