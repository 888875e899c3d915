package com.galvanex.zy.adapter;

import com.galvanex.zy.views.VoiceView;

/**
 * 聊天语音回调
 **/
class VoiceCallback implements VoiceView.CallBack {
    final ChatAdapter owner;

    VoiceCallback(ChatAdapter owner) {
        this.owner = owner;
    }

    /**
     * Marks the message at position as playing or stopped, then redraws just that row.
     */
    @Override
    public void onPlayStateChanged(boolean playing, int position) {
        owner.get(position).setPlaying(playing);
        owner.notifyItemChanged(position);
    }

    @Override
    public void onDownloadNeeded() {

    }

    @Override
    public void onDuration(int duration) {
    }

    @Override
    public void onEmptyPath() {
    }
}
