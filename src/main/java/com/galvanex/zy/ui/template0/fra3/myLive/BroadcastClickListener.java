/*
 * Forwards a tap to the fragment's onViewClicked, which tells the two buttons apart by view id;
 * each button gets its own instance holding only the fragment.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

/**
 * The apply/edit and start buttons of the broadcast tab, handed to onViewClicked.
 */
class BroadcastClickListener implements View.OnClickListener {
    final BroadcastFragment fragment;

    BroadcastClickListener(BroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
