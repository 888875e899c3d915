/*
 * A new stream plays by calling a(url) and then E(), since startVideo plays what setUp was last
 * given. V() returns the player to its idle state.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The live-stream player of the live pages: a JzvdStd, fed the stream's address. The short
 * names are the player's own under the names its callers use: {@code V()} resets it,
 * {@code a(url)} sets the stream up, {@code E()} starts it.
 */
public class MyJzLive extends JzvdStd {

    public MyJzLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void V() {
        reset();
    }

    public void a(String url) {
        setUp(url, "");
    }

    public void E() {
        startVideo();
    }
}
