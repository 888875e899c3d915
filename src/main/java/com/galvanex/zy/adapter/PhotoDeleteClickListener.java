/*
 * Removes a photo from a PhotoGridAdapter at the position captured when the listener was made. It
 * adds an empty add-slot entry if the grid is left empty.
 */
package com.galvanex.zy.adapter;

import android.view.View;

class PhotoDeleteClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final int position;

    PhotoDeleteClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.a(position);

        // When the grid is left empty with no placeholder, an empty entry is added.
        // PhotoClickListener treats it as the add slot, and the flags stop this from repeating.
        if (!adapter.placeholderShown && adapter.getCount() < 1) {
            adapter.a("");
            adapter.placeholderShown = true;
            adapter.hasAddButton = true;
            adapter.notifyDataSetChanged();
        }
    }
}
