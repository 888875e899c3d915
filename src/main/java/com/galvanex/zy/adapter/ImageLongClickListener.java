/*
 * Handles long presses on chat images. It passes the holder's index, read through b, and the tag
 * chat_image to ChatAdapter.onImageLongClick. It returns true so the long press is consumed.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ImageLongClickListener implements View.OnLongClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ImageLongClickListener(ChatAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.onImageLongClick(adapter.b(holder), "chat_image");
        return true;
    }
}
