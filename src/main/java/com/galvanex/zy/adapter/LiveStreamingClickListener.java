/*
 * Opens the detail screen that matches a clicked stream's type and passes the stream id. The
 * adapter's a is cast to BaseActivity for each launch.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingDetailActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.OneToOneDetailActivity;
import com.ma32767.common.base.BaseActivity;

class LiveStreamingClickListener implements i<LiveStreamingItem> {
    final LiveStreamingAdapter adapter;

    LiveStreamingClickListener(LiveStreamingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, LiveStreamingItem item, int position) {
        // Type 1 opens LiveStreamingDetailActivity and type 2 opens OneToOneDetailActivity. Any
        // other type falls through the switch, so the click does nothing.
        switch (item.getType()) {
            case 1:
                LiveStreamingDetailActivity.start(((BaseActivity) adapter.a), item.getId());
                break;
            case 2:
                OneToOneDetailActivity.start(((BaseActivity) adapter.a), item.getId());
                break;
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, LiveStreamingItem item, int position) {
        return false;
    }
}
