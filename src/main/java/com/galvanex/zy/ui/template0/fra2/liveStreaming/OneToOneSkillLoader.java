/*
 * Loads the skill list for one live entry on the one-to-one detail screen: createRequest passes
 * the activity's liveId to getLiveSkill, while the adapter and IRecyclerView are passed on to
 * BaseListLoader.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

class OneToOneSkillLoader extends BaseListLoader<LiveSkillItem> {
    final OneToOneDetailActivity activity;

    OneToOneSkillLoader(OneToOneDetailActivity activity, c_2 adapter, IRecyclerView irc, RxManager listener, Context context, int RESULT_CODE, boolean haveHead, boolean needAddDecoration) {
        // RESULT_CODE, haveHead and needAddDecoration pass straight to the longer base
        // constructor, as in LiveStreamingFeedLoader.
        super(adapter, irc, listener, context, RESULT_CODE, haveHead, needAddDecoration);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveSkillItem>>> createRequest() {
        // liveId is read on each call, so it must be set on the activity before the first load.
        return ApiFactory.createDefaultService().getLiveSkill(this.activity.liveId, ApiFactory.getBaseUrl());
    }
}
