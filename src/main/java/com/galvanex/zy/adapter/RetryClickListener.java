package com.galvanex.zy.adapter;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final int position;

    RetryClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.a(position);

        // When the grid is left empty with no placeholder, an empty entry is added.
        // ImageClickListener2 treats it as the add slot, and the flags stop this from repeating.
        if (!adapter.placeholderShown && adapter.getCount() < 1) {
            adapter.a("");
            adapter.placeholderShown = true;
            adapter.hasAddButton = true;
            adapter.notifyDataSetChanged();
        }
    }
}
