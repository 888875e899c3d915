/*
 * Shows the emitted count as a badge on the first tab, or hides that badge when the count is 0.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class TabMessageCallback implements Action1<Integer> {

    final MainActivity1 activity;

    TabMessageCallback(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer num) {
        // num is unboxed for this comparison, so it must be non-null.
        if (num == 0) {
            activity.tabLayout.hideMsg(0);
        } else {
            activity.tabLayout.showMsg(0, num);
        }
    }

}
