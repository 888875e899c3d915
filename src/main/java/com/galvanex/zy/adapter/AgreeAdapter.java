/*
 * Binds each liker's nickname into an adapter_agree row, so the rows read as a comma-separated
 * list of names.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MomentItem;

public class AgreeAdapter extends c_2<MomentItem.AgreeListBean> {

    public AgreeAdapter(Context context) {
        super(context, R.layout.adapter_agree);
        l = false;
    }

    @Override
    public void a(b_2 holder, MomentItem.AgreeListBean item) {
        int position = b(holder);
        // Only the last row has no comma. The index comes from b for this holder and is compared
        // with getSize() - 1. For example, with 3 likers, rows 0 and 1 show the name plus comma_,
        // and row 2 shows the bare name.
        if (position == getSize() - 1) {
            holder.setText(R.id.tv_nick, item.getNickname());
        } else {
            holder.setText(R.id.tv_nick, item.getNickname().concat(a.getString(R.string.comma_)));
        }
    }
}
