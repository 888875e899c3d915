/*
 * An Rx subscriber shared by both chapter tabs. On success it takes the chapter list out of the
 * result and passes it to the Action1 given at construction, so each fragment supplies its own
 * handler.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.ma32767.common.rx.RxSubscriber;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the loaded chapters to the chapter tab that asked for them.
 */
class ChapterListCallback extends RxSubscriber<CommonListResult<ChapterItem>> {
    /**
     * In the shown fragments this is a reference to their own showChapters method.
     */
    final Action1<List<ChapterItem>> target;

    ChapterListCallback(Context context, Action1<List<ChapterItem>> target) {
        super(context);
        this.target = target;
    }

    @Override
    protected void onSuccess(CommonListResult<ChapterItem> result) {
        target.call(result.getList());
    }
}
