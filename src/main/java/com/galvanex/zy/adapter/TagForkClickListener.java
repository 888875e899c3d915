/*
 * Handles a tag's fork button. It reads the holder's index through b at click time and passes it
 * to the adapter's c method.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class TagForkClickListener implements View.OnClickListener {
    final TagEditorAdapter adapter;
    final b_2 holder;

    TagForkClickListener(TagEditorAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.c(adapter.b(holder));
    }
}
