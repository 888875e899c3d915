/*
 * Looks up the push screen's camera view and its five buttons, stores them into the activity's
 * fields, and gives each button its own debounced listener leading to onViewClicked. unbind
 * detaches all five listeners and nulls every field, and may run only once.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import net.ossrs.yasea.SrsCameraView;

/**
 * Binds the camera view and the five buttons of act_live_push and sends their taps to onViewClicked.
 */
public class LivePushActivity_ViewBinding implements Unbinder {
  private LivePushActivity target;
  /**
   * The same five buttons as the fields set below, held again here so unbind can detach their
   * listeners after the activity's fields are cleared.
   */
  private View viewPublish;
  private View viewSwcam;
  private View viewSwenc;
  private View viewPause;
  private View viewRecord;

  @UiThread
  public LivePushActivity_ViewBinding(LivePushActivity target) {
    // Searches the whole window, so the content view has to be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    this.target = target;

    View view;
    target.srsCamera = Utils.findRequiredViewAsType(source, R.id.srs_camera, "field 'srsCamera'", SrsCameraView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", Button.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", Button.class);
    target.swCam = Utils.findRequiredViewAsType(source, R.id.swCam, "field 'swCam'", Button.class);
    target.swEnc = Utils.findRequiredViewAsType(source, R.id.swEnc, "field 'swEnc'", Button.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", Button.class);
    // findRequiredView returns the same view as the field lookup above; the two lookups differ
    // only in the description used if the id is missing.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    viewPublish = view;
    // onViewClicked receives the tapped view and has only its id to tell the five buttons apart.
    view.setOnClickListener(new LivePushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.swCam, "method 'onViewClicked'");
    viewSwcam = view;
    view.setOnClickListener(new LivePushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.swEnc, "method 'onViewClicked'");
    viewSwenc = view;
    view.setOnClickListener(new LivePushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pause, "method 'onViewClicked'");
    viewPause = view;
    view.setOnClickListener(new LivePushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new LivePushClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srsCamera = null;
    target.publish = null;
    target.pause = null;
    target.swCam = null;
    target.swEnc = null;
    target.record = null;

    // Listeners are removed through the views held here, not through the activity's fields, which
    // are already null at this point.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewSwcam.setOnClickListener(null);
    viewSwcam = null;
    viewSwenc.setOnClickListener(null);
    viewSwenc = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
