/*
 * Rx action that calls startRefresh on the activity's list loader and ignores its Void argument.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import rx.functions.Action1;

class GroupServiceReloadCallback implements Action1<Void> {
    final GroupServiceActivity activity;

    GroupServiceReloadCallback(GroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void call(Void s) {
        activity.loadMoreListener.startRefresh();
    }
}
