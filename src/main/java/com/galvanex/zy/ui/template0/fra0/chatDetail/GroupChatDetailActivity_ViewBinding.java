/*
 * Binds GroupChatDetailActivity to its layout. It looks up the title, toolbar, message list,
 * record toggle, input box, record button, emoji and add toggles and the send text, and assigns
 * each one to the activity's field. Only the send view gets a click listener, a debouncing one
 * that calls onViewClicked with no argument. unbind clears every field and that listener, and can
 * run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

public class GroupChatDetailActivity_ViewBinding implements Unbinder {
  private GroupChatDetailActivity target;

  private View tvSendView;

  @UiThread
  public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatDetailActivity_ViewBinding(final GroupChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    target.tbtRecord = Utils.findRequiredViewAsType(source, R.id.tbt_record, "field 'tbtRecord'", ToggleButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AtEditText.class);
    target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", AudioRecordButton.class);
    target.tbtEmjoy = Utils.findRequiredViewAsType(source, R.id.tbt_emjoy, "field 'tbtEmjoy'", ToggleButton.class);
    target.tbtAdd = Utils.findRequiredViewAsType(source, R.id.tbt_add, "field 'tbtAdd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    // Kept so unbind can remove the listener.
    tvSendView = view;
    // A debouncing listener, so rapid repeated taps on send do not each trigger a send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
    target.tbtRecord = null;
    target.etContent = null;
    target.btRecord = null;
    target.tbtEmjoy = null;
    target.tbtAdd = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
