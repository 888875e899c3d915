/*
 * Copies six views, found by id in the source view, into SingleChatSettingActivity's fields, and
 * clears them again on unbind. Each lookup throws if its id is missing from the layout or the view
 * has another type, so the layout and field types must agree. No listeners are set here, so unbind
 * has only fields to null.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of SingleChatSettingActivity; its clicks are set in initView.
 */
public class SingleChatSettingActivity_ViewBinding implements Unbinder {
  private SingleChatSettingActivity target;

  @UiThread
  public SingleChatSettingActivity_ViewBinding(SingleChatSettingActivity target, View source) {
    this.target = target;

    // Written directly into the activity's fields, so those fields must stay visible to this class
    // within the package.
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.swSticky = Utils.findRequiredViewAsType(source, R.id.sw_sticky, "field 'swSticky'", SwitchCompat.class);
    target.swMute = Utils.findRequiredViewAsType(source, R.id.sw_mute, "field 'swMute'", SwitchCompat.class);
    target.tvClearRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_record, "field 'tvClearRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChatSettingActivity target = this.target;
    // target is nulled on the first unbind, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that runs after unbind finds these fields null.
    target.tBar = null;
    target.tvTitle = null;
    target.tvName = null;
    target.swSticky = null;
    target.swMute = null;
    target.tvClearRecord = null;
  }
}
