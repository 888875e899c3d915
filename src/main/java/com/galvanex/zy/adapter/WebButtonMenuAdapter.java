/*
 * Single-layout adapter for web button menu items: it loads each cover from getResUrl and shows
 * the name in adapter_web_page_menu rows.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.WebButtonMenuItem;

public class WebButtonMenuAdapter extends c_2<WebButtonMenuItem> {

    public WebButtonMenuAdapter(Context context) {
        super(context, R.layout.adapter_web_page_menu);
        l=false;
    }

    @Override
    public void a(b_2 holder, WebButtonMenuItem data) {
        // WebPageMenuAdapter uses the same layout but sets the cover from a resource id instead of
        // a URL.
        holder.setImageUrl(R.id.iv_cover, data.getResUrl())
                .setText(R.id.tv_name, data.getName());
    }
}
