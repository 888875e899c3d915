/*
 * Connects MyCodeActivity's five view fields to the views with matching ids. Each lookup names its
 * field, so a missing view or a view of the wrong type is reported under that field's name. unbind
 * nulls those fields and the stored target, and any call after the first throws
 * IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    // The target is cleared before the fields are, so the same binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvNick = null;
    target.ivCode = null;
    target.ivAvatar = null;
  }
}
