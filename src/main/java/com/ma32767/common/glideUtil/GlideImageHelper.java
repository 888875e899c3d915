/*
 * Loads pictures into ImageViews with Glide, from resources, addresses, local paths and videos,
 * with placeholders and a circle crop for avatars. Each load follows the lifecycle of the context
 * it is given.
 */
package com.ma32767.common.glideUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ma32767.common.R;

/**
 * Image loading through Glide.
 */
public class GlideImageHelper {

    public static void displayResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads the picture at the address; the placeholder shows until then, and if it fails. */
    public static void displayWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        // The same drawable is the placeholder and the error image, so a failed load looks like
        // one not yet done.
        Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView);
    }

    /** Loads a picture by address or local path. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads a user's picture; the default avatar shows until then, and if there is none. */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        displayWithPlaceholder(context, imageView, url, R.drawable.default_avatar);
    }

    /** As {@link #loadAvatar}, cut to a circle. */
    public static void loadRoundAvatar(Context context, ImageView imageView, String url) {
        // Built here rather than through displayWithPlaceholder, since the circle crop has to go
        // on the same request.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(imageView);
    }

    /** Shows the first frame of the video at the address. */
    public static void loadVideoCover(Context context, ImageView imageView, String videoUrl) {
        // frameOf takes microseconds, so 0 picks the video's first frame, which Glide decodes from
        // the video.
        Glide.with(context).load(videoUrl).apply(RequestOptions.frameOf(0)).into(imageView);
    }
}
