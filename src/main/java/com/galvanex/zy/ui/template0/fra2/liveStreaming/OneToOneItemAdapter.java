/*
 * Reuses LiveStreamingAdapter's item binding for the one-to-one list, then changes three views for
 * each item.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

class OneToOneItemAdapter extends LiveStreamingAdapter {
    final OneToOneActivity activity;

    OneToOneItemAdapter(OneToOneActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, LiveStreamingItem liveStreamingItem) {
        super.a(holder, liveStreamingItem);
        // Runs after the base binding, so these values replace what it set: rel_bg is hidden,
        // tv_people_look shows the school name, and tv_count is given null text.
        holder.setVisible(R.id.rel_bg, false).setText(R.id.tv_people_look, liveStreamingItem.getSchool_name()).setText(R.id.tv_count, null);
    }
}
