/*
 * Keeps each chat message's playing flag in step with the voice view. A play state change is
 * written to the item at the reported position and that row is redrawn, while the other three
 * callbacks do nothing.
 */
package com.galvanex.zy.adapter;

import com.galvanex.zy.views.VoiceView;

/**
 * 聊天界面语音回调
 **/
class ChatVoiceCallback implements VoiceView.CallBack {
    final ChatAdapter owner;

    ChatVoiceCallback(ChatAdapter owner) {
        this.owner = owner;
    }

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
