/*
 * Forwards long presses from the bubble to the VoiceView's own long-click listener.
 */
package com.galvanex.zy.views;

import android.view.View;

/**
 * A long press on the bubble goes to the voice view's long-click listener, if it has one.
 */
class BgLongClickListener implements View.OnLongClickListener {
    final VoiceView voiceView;

    BgLongClickListener(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes the voice view rather than the bubble, so the listener sees the same view from
        // either source. With no listener set it returns false and leaves the press unconsumed.
        return voiceView.longClickListener != null && voiceView.longClickListener.onLongClick(voiceView);
    }
}
