package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;

/**
 * The pictures of a moment; a tap opens them all in the pager (ImageClickListener).
 */
public class ImageAdapter extends c_2<String> {

    public ImageAdapter(Context context) {
        super(context, R.layout.adapter_image);
        l = false;
        a(new ImageClickListener(this));
    }

    @Override
    public void a(b_2 holder, String url) {
        holder.setImageUrl(R.id.iv_image, url);
    }
}
