/*
 * Undoes a like locally once the server confirms the cancel. It clears the moment's like flag,
 * removes the current user from its like list and redraws the row at the adapter's
 * selectedPosition.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSubscriber;

import java.util.Iterator;

/**
 * 取消点赞回调
 **/
class CancelAgreeCallback extends RxSubscriber<CommonResult> {
    final MomentAdapter owner;
    final MomentItem moment;

    CancelAgreeCallback(MomentAdapter owner, Context context, MomentItem moment) {
        super(context);
        this.owner = owner;
        this.moment = moment;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        moment.setIs_agree(0);
        // Removing through the iterator avoids ConcurrentModificationException. Every entry whose
        // uid, turned into a string, equals the user id is dropped, so duplicates go too.
        Iterator<MomentItem.AgreeListBean> iterator = moment.getAgree_list().iterator();
        while (iterator.hasNext()) {
            MomentItem.AgreeListBean bean = iterator.next();
            if (RegionConfig.getInstance().getUserId().equals(String.valueOf(bean.getUid()))) {
                iterator.remove();
            }
        }
        owner.notifyItemChanged(owner.selectedPosition);
    }
}
