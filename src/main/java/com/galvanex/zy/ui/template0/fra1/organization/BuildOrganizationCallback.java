/*
 * When the group request succeeds, it posts "conversation_list_update", which OrganizationActivity
 * answers by reloading its groups. It then closes the picker; the result body is not read.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The group exists: the conversation and group lists reload and the screen closes.
 */
class BuildOrganizationCallback extends RxSubscriber<BuildGroupResult> {
    final BuildOrganizationActivity activity;

    BuildOrganizationCallback(BuildOrganizationActivity activity) {
        super(true, activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult result) {
        activity.rxManager.post("conversation_list_update", null);
        activity.finish();
    }
}
