/*
 * Handles a voice message that has finished playing by clearing the shared playing state and
 * telling the view's callback.
 */
package com.galvanex.zy.views;

import android.media.MediaPlayer;

/**
 * When the voice message has played to its end, nothing plays any more and the view's callback
 * hears that its item stopped.
 */
class PlayCompleteCallback implements MediaPlayer.OnCompletionListener {
    final VoiceView voiceView;

    PlayCompleteCallback(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the view whose index is the one playing acts. A completion from an item already
        // superseded does not reset the newer one.
        if (VoiceView.playingIndex == voiceView.index) {
            // Reset before the callback, so the callback already sees nothing playing.
            VoiceView.resetPlaying();
            if (voiceView.callBack != null) {
                voiceView.callBack.onPlayStateChanged(false, voiceView.index);
            }
        }
    }
}
