/*
 * Click handler that starts TagActivity by casting the MainContactAdapter's field a to
 * BaseActivity; MainContactAdapter attaches it to line_sign.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.tag.TagActivity;
import com.ma32767.common.base.BaseActivity;

class TagEntryClickListener implements View.OnClickListener{
    final MainContactAdapter adapter;

    TagEntryClickListener(MainContactAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        TagActivity.start((BaseActivity) adapter.a);
    }
}
