/*
 * Resets the comment input after a comment is posted: it clears the edit field, hides the soft
 * keyboard and the input layout. It then appends the comment the server returned to the moment and
 * redraws the row at selectedPosition.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.View;

import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * 发布评论回调
 **/
class CommentSubmitCallback extends RxSubscriber<MomentItem.CommentListBean> {
    final MomentAdapter owner;
    final MomentItem moment;

    CommentSubmitCallback(MomentAdapter owner, Context context, MomentItem moment) {
        super(context);
        this.owner = owner;
        this.moment = moment;
    }

    @Override
    protected void onSuccess(MomentItem.CommentListBean result) {
        owner.commentEdit.setText(null);
        KeyBordUtil.hideSoftKeyboard(owner.commentEdit);
        // INVISIBLE rather than GONE keeps the layout's space reserved.
        owner.inputLayout.setVisibility(View.INVISIBLE);
        moment.getComment_list().add(result);
        owner.notifyItemChanged(owner.selectedPosition);
    }
}
