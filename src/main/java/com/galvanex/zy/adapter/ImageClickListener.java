/*
 * Opens the full-screen image pager when a picture in an ImageAdapter is tapped. It passes the
 * adapter's whole list and the tapped position, so paging starts on that picture. owner.a must be
 * an Activity for the cast.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.ma32767.common.imagePager.BigImagePagerActivity;

/**
 * 图片点击事件
 **/
class ImageClickListener implements i<String> {
    final ImageAdapter owner;

    ImageClickListener(ImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(ViewGroup parent, View view, String s, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, String s, int position) {
        BigImagePagerActivity.start((Activity) owner.a, owner.getAll(), position);
    }
}
