package com.galvanex.zy.ui.other;

import h.d.b_2;

class TabMessageCallback implements b_2<Integer> {

    final MainActivity1 activity;

    TabMessageCallback(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Integer num) {
        // A count of zero hides the badge on tab 0. Any other value is shown as the badge number.
        if (num == 0) {
            activity.tabLayout.hideMsg(0);
        } else {
            activity.tabLayout.showMsg(0, num);
        }
    }

}
