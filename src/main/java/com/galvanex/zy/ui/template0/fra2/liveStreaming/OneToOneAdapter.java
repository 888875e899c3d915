/*
 * Reuses LiveStreamingAdapter's cell binding for one-to-one entries and then changes three views
 * on each cell.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

class OneToOneAdapter extends LiveStreamingAdapter {

    final LiveStreamingActivity host;

    OneToOneAdapter(LiveStreamingActivity host, Context context) {
        super(context);
        this.host = host;
    }

    /**
     * The parent binds the cell first. The override then hides rel_bg, puts the school name in
     * tv_people_look and sets tv_count to null, so these values replace whatever the parent wrote
     * there.
     */
    @Override
    public void a(b_2 holder, LiveStreamingItem item) {
        super.a(holder, item);
        holder.setVisible(R.id.rel_bg, false)
                .setText(R.id.tv_people_look, item.getSchool_name())
                .setText(R.id.tv_count, null);
    }
}
