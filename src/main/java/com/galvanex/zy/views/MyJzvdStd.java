/*
 * Subclasses JzvdStd to report two player state changes, playing and auto-complete, through an
 * optional Callback set by the screen.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The course video player: a JzvdStd that tells its callback when a video starts playing and
 * when it has played to its end. The short names are the player's own under the names its
 * callers use: {@code V()} resets this player, {@code w()} releases whichever video plays.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Both methods are called on the player's state changes, after JzvdStd has handled them
     * itself.
     */
    public interface Callback {
        void onVideoStarted();

        void onVideoCompleted();
    }

    /**
     * Null until setCallback is called; the state hooks skip it while it is null.
     */
    private Callback callback;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void V() {
        reset();
    }

    public void w() {
        releaseAllVideos();
    }

    @Override
    public void onStatePlaying() {
        // super runs first so the player's own UI and state are updated before the callback
        // reacts.
        super.onStatePlaying();
        if (callback != null) {
            callback.onVideoStarted();
        }
    }

    @Override
    public void onStateAutoComplete() {
        // Same order as in onStatePlaying: the player finishes its own completion handling before
        // the callback hears of it.
        super.onStateAutoComplete();
        if (callback != null) {
            callback.onVideoCompleted();
        }
    }
}
