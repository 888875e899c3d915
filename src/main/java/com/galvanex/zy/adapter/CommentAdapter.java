/*
 * Lists a moment's comments, one row per comment. Each row shows the nickname followed by the
 * colon string resource, then the comment text.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MomentItem;

/**
 * 评论适配器
 **/
public class CommentAdapter extends c_2<MomentItem.CommentListBean> {
    public CommentAdapter(Context context) {
        super(context, R.layout.adapter_comment);
        l = false;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, MomentItem.CommentListBean item) {
        // The colon is joined straight onto the nickname, so nickname "Li" becomes "Li" plus the
        // colon resource.
        holder.setText(R.id.tv_nick, item.getNickname().concat(a.getString(R.string.colon)))
                .setText(R.id.tv_content, item.getContent());
    }
}
