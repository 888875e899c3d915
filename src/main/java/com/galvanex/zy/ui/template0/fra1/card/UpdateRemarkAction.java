/*
 * Listener for RemarkSaveSubscriber's "update_remark" event on CardDetailActivity1. The saved
 * fields are merged into its params, overwriting matching keys, and the name is displayed.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.Map;

import rx.functions.Action1;

/**
 * "update_remark": the remark screen saved new remark fields for this card; they are kept for the
 * next edit and the remark name is shown.
 */
class UpdateRemarkAction implements Action1<Map<String, String>> {
    final CardDetailActivity1 activity;

    UpdateRemarkAction(CardDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Map<String, String> remark) {
        activity.params.putAll(remark);
        activity.tvRemarkName.setText(remark.get("name"));
    }
}
