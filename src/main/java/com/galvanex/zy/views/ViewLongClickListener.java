/*
 * Forwards long presses on the voice view itself to that view's own long-click listener.
 */
package com.galvanex.zy.views;

import android.view.View;

/**
 * A long press on the voice view outside its bubble goes to its long-click listener, if it has
 * one.
 */
class ViewLongClickListener implements View.OnLongClickListener {
    final VoiceView voiceView;

    ViewLongClickListener(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public boolean onLongClick(View v) {
        // Hands the listener the voice view. Returning false when none is set leaves the press
        // unconsumed, so other handling can still run.
        return voiceView.longClickListener != null && voiceView.longClickListener.onLongClick(voiceView);
    }
}
