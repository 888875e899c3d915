/*
 * Base for list rows with a playing flag that starts false and is set and read by the voice
 * player.
 */
package com.galvanex.zy.entity.fra0;

/**
 * A list row that can play a voice clip; VoiceView marks the row playing and stops it.
 */
public class BaseVoiceItem {

    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
