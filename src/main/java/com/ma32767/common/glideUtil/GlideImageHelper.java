package com.ma32767.common.glideUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class GlideImageHelper {

    public static void displayResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads the picture at the address; the placeholder shows until then, and if it fails. */
    public static void displayWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView);
    }
}
