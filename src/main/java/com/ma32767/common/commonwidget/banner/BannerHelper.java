/*
 * Wraps a Banner and gives it an image adapter whose pages load their address with Glide into the
 * holder's ImageView. Each setImages call sets a new adapter, so the banner shows only the newest
 * list.
 */
package com.ma32767.common.commonwidget.banner;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a banner with pictures, one page each, loaded by Glide.
 */
public class BannerHelper {

    private final Banner banner;

    public BannerHelper(Banner banner) {
        this.banner = banner;
    }

    /** Shows the pictures at the addresses, replacing what the banner showed. */
    @SuppressWarnings("unchecked")
    public void setImages(Context context, List<String> urls) {
        // A null list becomes an empty one, so the banner shows no pages rather than failing.
        banner.setAdapter(new BannerImageAdapter<String>(urls == null ? new ArrayList<>() : urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                // Glide ties each load to the given context's lifecycle, so loads for a closed
                // screen stop with it.
                Glide.with(context).load(url).into(holder.imageView);
            }
        });
    }
}
