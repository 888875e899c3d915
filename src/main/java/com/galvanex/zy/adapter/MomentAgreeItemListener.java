/*
 * Item listener for a moment's agree list. A tap opens the tapped entry's user through
 * BrowserUtil.browseUser, using the owning MomentAdapter's a and requestHelper.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.util.BrowserUtil;

class MomentAgreeItemListener implements i<MomentItem.AgreeListBean> {
    final MomentAdapter owner;

    MomentAgreeItemListener(MomentAdapter _owner){
        owner=_owner;
    }

    @Override
    public void b(ViewGroup parent, View view, MomentItem.AgreeListBean agreeListBean, int position) {
        //浏览 点赞人信息
        BrowserUtil.browseUser(owner.a, agreeListBean.getUid(), null, owner.requestHelper);
    }

    /**
     * This second callback does no work and always returns false.
     */
    @Override
    public boolean a(ViewGroup parent, View view, MomentItem.AgreeListBean agreeListBean, int position) {
        return false;
    }
}
