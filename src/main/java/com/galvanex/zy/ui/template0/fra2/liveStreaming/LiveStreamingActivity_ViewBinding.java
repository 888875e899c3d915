/*
 * Connects LiveStreamingActivity to its layout. The constructor finds each required view in a
 * source view, stores it in the activity's fields and attaches click listeners to the two header
 * rows. unbind reverses this: it clears every field and listener so the views and the activity no
 * longer reference each other, and it refuses a second call.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzLive;

public class LiveStreamingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  private LiveStreamingActivity target;

  /**
   * Kept so that unbind can detach the click listener from this row. relOneToOneView serves the
   * same purpose.
   */
  private View relLiveStreamingView;

  private View relOneToOneView;

  @UiThread
  public LiveStreamingActivity_ViewBinding(LiveStreamingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingActivity_ViewBinding(final LiveStreamingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or has another type,
    // so the layout must contain every id below. The string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.jzLive = Utils.findRequiredViewAsType(source, R.id.jz_live, "field 'jzLive'", MyJzLive.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.vLiveStreaming = Utils.findRequiredView(source, R.id.v_live_streaming, "field 'vLiveStreaming'");
    target.irvLiveStreaming = Utils.findRequiredViewAsType(source, R.id.irv_live_streaming, "field 'irvLiveStreaming'", IRecyclerView.class);
    target.vOneToOne = Utils.findRequiredView(source, R.id.v_one_to_one, "field 'vOneToOne'");
    target.irvOneToOne = Utils.findRequiredViewAsType(source, R.id.irv_one_to_one, "field 'irvOneToOne'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_live_streaming, "method 'onViewClicked'");
    relLiveStreamingView = view;
    // Each header row gets its own listener instance, which receives both this binding and the
    // activity.
    view.setOnClickListener(new LiveStreamingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_one_to_one, "method 'onViewClicked'");
    relOneToOneView = view;
    view.setOnClickListener(new LiveStreamingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.jzLive = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvDesc = null;
    target.vLiveStreaming = null;
    target.irvLiveStreaming = null;
    target.vOneToOne = null;
    target.irvOneToOne = null;

    // Detaching the listeners stops the row views from holding objects that reference the
    // activity.
    relLiveStreamingView.setOnClickListener(null);
    relLiveStreamingView = null;
    relOneToOneView.setOnClickListener(null);
    relOneToOneView = null;
  }
}
