/*
 * Keeps a single static MediaPlayer, so starting a sound always releases the previous player
 * first. Errors during preparing or playback also release the player, leaving the field null.
 */
package com.ma32767.common.recordUtils.manager;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one player of voice messages: a new sound stops the one playing.
 */
public class MediaManager {

    private static MediaPlayer player;

    /** Plays the file; the listener hears when it has played to its end. */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener listener) {
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(listener);
        // Returning true marks the error as handled, so the completion listener is not called
        // after the error.
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        try {
            player.setDataSource(filePath);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            release();
        }
    }

    /**
     * Stops playback but keeps the player; release must still be called to free it.
     */
    public static void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
