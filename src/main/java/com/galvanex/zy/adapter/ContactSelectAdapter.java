/*
 * Multi-type list adapter for picking contacts. Each row shows name and avatar, and rows on the
 * select layout show a focused or plain icon from the item's selected flag. Clickable rows get a
 * ContactSelectClickListener. The getters scan the whole item list c in order and report the
 * selected items either as comma-joined strings or as new lists, and the unfixed variants skip
 * fixed contacts.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectAdapter extends g_2<ContactItem> {

    public static final int TYPE_CLICKABLE = 0;
    public static final int TYPE_PLAIN = 1;

    public ContactSelectAdapter(Context context) {
        super(context, new ContactSelectTypeSupport());
        l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int itemType) {
        // Only TYPE_CLICKABLE holders get a click listener; TYPE_PLAIN rows are left without one.
        if (itemType == TYPE_CLICKABLE) {
            holder.a().setOnClickListener(new ContactSelectClickListener(this,holder));
        }
    }

    public String getSelectedIds() {
        // A comma is added before every id and the first character is dropped at the end; for
        // selected ids 3 and 7 the buffer is ",3,7" and the result is "3,7".
        StringBuffer result = new StringBuffer();
        for (ContactItem item : c) {
            if (item.isSelected()) {
                result.append(",");
                result.append(item.getId());
            }
        }
        if (result.length() > 0) {
            return result.substring(1);
        }
        // Returns null rather than an empty string when nothing is selected, so callers must check
        // for null.
        return null;
    }
    public String getSelectedChatIds() {
        StringBuffer result = new StringBuffer();
        for (ContactItem item : c) {
            if (item.isSelected()) {
                result.append(",");
                result.append(item.getChat_id());
            }
        }
        if (result.length() > 0) {
            return result.substring(1);
        }
        return null;
    }
    public String getSelectedUnfixedIds() {
        StringBuffer result = new StringBuffer();
        for (ContactItem item : c) {
            // Fixed contacts are excluded here even when they are selected.
            if (!item.isFixed() && item.isSelected()) {
                result.append(",");
                result.append(item.getId());
            }
        }
        if (result.length() > 0) {
            return result.substring(1);
        }
        return null;
    }
    public List getSelectedUnfixedContacts() {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : c) {
            if (!item.isFixed() && item.isSelected()) {
                result.add(item);
            }
        }
        // Returns an empty list, not null, when no item matches.
        return result;
    }
    public List getSelectedContacts() {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : c) {
            if (item.isSelected()) {
                result.add(item);
            }
        }
        return result;
    }

    private void updateSelectIcon(b_2 holder, ContactItem data) {
        if (data.isSelected()) {
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }

    @Override
    public void a(b_2 holder, ContactItem data) {
        holder.setText(R.id.tv_name, data.getTarget())
                .b(R.id.iv_avatar, data.getAvatar());

        // The extra binding is chosen by the holder's layout id, not by the item's type.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_select_contact:
                updateSelectIcon(holder, data);
                break;
            case R.layout.adapter_fixed_contact:
                bindFixedContact(holder, data);
                break;
        }
    }

    private void bindFixedContact(b_2 holder, ContactItem data) {

    }

}
