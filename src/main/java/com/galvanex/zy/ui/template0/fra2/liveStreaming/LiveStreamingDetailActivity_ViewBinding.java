/*
 * Binds the detail screen's jz_live player field and the back button listener from a source view,
 * and unbind clears both again. A second unbind throws IllegalStateException, because the first
 * call sets target to null.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzLive;

public class LiveStreamingDetailActivity_ViewBinding implements Unbinder {
  private LiveStreamingDetailActivity target;

  private View ivBackView;

  @UiThread
  public LiveStreamingDetailActivity_ViewBinding(LiveStreamingDetailActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingDetailActivity_ViewBinding(final LiveStreamingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no jz_live view of type MyJzLive.
    target.jzLive = Utils.findRequiredViewAsType(source, R.id.jz_live, "field 'jzLive'", MyJzLive.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new LiveStreamingDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzLive = null;

    // Clearing the listener stops the back button from holding the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
