/*
 * Handles a successful like request by updating the moment in place instead of reloading it. It
 * sets the like flag, appends the current user's nickname and id to the like list, and redraws the
 * row at the adapter's selectedPosition.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSubscriber;

/**
 * 点赞回调
 **/
class AgreeCallback extends RxSubscriber<CommonResult> {
    final MomentAdapter owner;
    final MomentItem moment;

    AgreeCallback(MomentAdapter owner, Context context, MomentItem moment) {
        super(context);
        this.owner = owner;
        this.moment = moment;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        moment.setIs_agree(1);
        MomentItem.AgreeListBean bean = new MomentItem.AgreeListBean();
        bean.setNickname(RegionConfig.getInstance().getNickname());
        bean.setUid(Integer.valueOf(RegionConfig.getInstance().getUserId()));
        moment.getAgree_list().add(bean);
        // Redraws selectedPosition, not a position stored with the moment, so that field must
        // still point at this moment when the reply arrives.
        owner.notifyItemChanged(owner.selectedPosition);
    }
}
