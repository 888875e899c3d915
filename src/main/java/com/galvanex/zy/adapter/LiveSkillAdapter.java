/*
 * Single-layout adapter that binds live skill items to adapter_sign rows, showing name, title and
 * a state icon.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.graphics.Color;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.util.BrowserUtil;

public class LiveSkillAdapter extends c_2<LiveSkillItem> {

    public LiveSkillAdapter(Context context) {
        super(context, R.layout.adapter_sign);
    }

    @Override
    public void a(b_2 holder, LiveSkillItem data) {
        // Color.parseColor turns the hex string into an ARGB int on every bind.
        BrowserUtil.setViewColor(holder.getView(R.id.tv_name), Color.parseColor("#f9941f"));

        // iv_state is visible only when getState() equals 1; any other state hides it.
        holder.setText(R.id.tv_name, data.getName())
                .setText(R.id.tv_content, data.getTitle())
                .setVisible(R.id.iv_state, data.getState() == 1 );

    }
}
