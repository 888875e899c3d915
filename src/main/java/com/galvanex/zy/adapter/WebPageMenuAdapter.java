/*
 * Single-layout adapter for web page menu items in adapter_web_page_menu rows; the cover comes
 * from getResId and the label comes from getName.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.WebPageMenuItem;

public class WebPageMenuAdapter extends c_2<WebPageMenuItem> {

    public WebPageMenuAdapter(Context context) {
        super(context, R.layout.adapter_web_page_menu);
        l=false;
    }

    @Override
    public void a(b_2 holder, WebPageMenuItem data) {
        // setImageResource takes a drawable resource id, so getResId must return one.
        holder.setImageResource(R.id.iv_cover,data.getResId())
                .setText(R.id.tv_name,data.getName());
    }
}
