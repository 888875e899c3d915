/*
 * Lists live streams by cover image, school, online count and streamer nickname. Clicks go to
 * LiveStreamingClickListener, which picks the detail screen by stream type.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

public class LiveStreamingAdapter extends c_2<LiveStreamingItem> {

    public LiveStreamingAdapter(Context context) {
        super(context, R.layout.adapter_live_streaming);
        a(new LiveStreamingClickListener(this));
    }

    @Override
    public void a(b_2 holder, LiveStreamingItem item) {
        // The online count is an int, so + "" turns it into text. Passing the int directly would
        // be a different setText call.
        holder.setImageUrl(R.id.iv_cover, item.getCover())
                .setText(R.id.tv_school, item.getSchool_name())
                .setText(R.id.tv_count, item.getOnline_count() + "")
                .setText(R.id.tv_nick, item.getNickname());
    }
}
