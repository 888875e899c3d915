/*
 * Handles a tap on one PhotoGridAdapter cell. The url and position are fixed when the listener is
 * created, so a cell bound to another photo needs a new listener. Empty cells go to addListener,
 * and photo cells open the pager over getPhotos().
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ma32767.common.imagePager.BigImagePagerActivity;

class PhotoClickListener implements View.OnClickListener {
    final String url;
    final int position;
    final PhotoGridAdapter owner;

    PhotoClickListener(PhotoGridAdapter owner, String url, int position) {
        this.owner = owner;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null or empty url marks the add slot. The tap goes to addListener when one is set, and
        // nothing happens otherwise.
        if (TextUtils.isEmpty(url)) {
            if (owner.addListener != null) {
                // The captured position is passed on, for example 2 for the third cell.
                owner.addListener.onAddClick(position);
            }
        } else {
            // Otherwise opens the pager over all photos, starting at this position.
            BigImagePagerActivity.start((Activity) owner.a, owner.getPhotos(), position);
        }
    }
}
