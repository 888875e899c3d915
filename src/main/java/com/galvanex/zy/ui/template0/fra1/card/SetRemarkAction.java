/*
 * Listener for "set_remark" from SetRemarkAndTagActivity0. It merges the returned name, phone,
 * description and any tag fields into CardDetailActivity0's params and shows the name.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.Map;

import rx.functions.Action1;

/**
 * "set_remark": the remark screen hands back the remark fields; they go out with the add request.
 */
class SetRemarkAction implements Action1<Map<String, String>> {
    final CardDetailActivity0 activity;

    SetRemarkAction(CardDetailActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Map<String, String> remark) {
        activity.params.putAll(remark);
        activity.tvRemarkName.setText(remark.get("name"));
    }
}
