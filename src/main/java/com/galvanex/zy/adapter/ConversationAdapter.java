/*
 * Shows the conversation list, passing each row's cover and title to the holder. Row taps go to
 * ConversationClickListener, which is registered once in the constructor.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * 会话列表适配器
 **/
public class ConversationAdapter extends c_2<ConversationItem> {
    public ConversationAdapter(Context context) {
        super(context, R.layout.adapter_oraganization);
        a(new ConversationClickListener(this));
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, ConversationItem item) {
        // The title falls back to member_name when FormatUtil reports name as empty. For example,
        // an empty name with member_name "Wang" shows "Wang".
        holder.b(R.id.iv_avatar, item.getCover())
                .setText(R.id.tv_title, FormatUtil.stringIsEmpty(item.getName())
                        ? item.getMember_name() : item.getName());
    }
}
