/*
 * Opens ApplyAnchorActivity1 with the fragment's one-to-one live info; fragment.liveResult must be
 * loaded first, because it is dereferenced here.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

/**
 * 申请主播
 */
class ApplyAnchorClickListener implements View.OnClickListener {
    final OneToOneFragment fragment;

    ApplyAnchorClickListener(OneToOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApplyAnchorActivity1.start(fragment.activity,fragment.liveResult.getLive_info_one2one());
    }
}
