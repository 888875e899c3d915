/*
 * Connects ShakeActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, and unbind sets every
 * field back to null.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class ShakeActivity_ViewBinding implements Unbinder {
  private ShakeActivity target;

  @UiThread
  public ShakeActivity_ViewBinding(ShakeActivity target) {
    // With no root given, the lookups search the whole window through its decor view, so the
    // content view must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and names
    // the field in the message, so a broken layout fails here and not at a later use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.mainShakeTopLine = Utils.findRequiredViewAsType(source, R.id.main_shake_top_line, "field 'mainShakeTopLine'", ImageView.class);
    target.mainLinearTop = Utils.findRequiredViewAsType(source, R.id.main_linear_top, "field 'mainLinearTop'", LinearLayout.class);
    target.mainShakeBottomLine = Utils.findRequiredViewAsType(source, R.id.main_shake_bottom_line, "field 'mainShakeBottomLine'", ImageView.class);
    target.mainLinearBottom = Utils.findRequiredViewAsType(source, R.id.main_linear_bottom, "field 'mainLinearBottom'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice;
    // after unbinding, the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.mainShakeTopLine = null;
    target.mainLinearTop = null;
    target.mainShakeBottomLine = null;
    target.mainLinearBottom = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvContent = null;
    target.rel = null;
    target.rg = null;
  }
}
