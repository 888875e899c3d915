/*
 * Binds AddFragment to its layout. It finds the video, audio, photo and file rows under source,
 * stores the two call rows in the fragment's fields, and gives each of the four rows a debouncing
 * click listener that calls onViewClicked with the tapped view. The four views are also kept here
 * so unbind can detach their listeners and clear the fragment's fields. unbind can run only once;
 * a second call throws.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddFragment target;

  /**
   * Row views are kept only so unbind can remove their listeners.
   */
  private View lineP2pchatVideoView;

  private View lineP2pchatAudioView;

  private View linePhotoView;

  private View lineFileView;

  @UiThread
  public AddFragment_ViewBinding(final AddFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the quoted text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.line_p2pchat_video, "field 'lineP2pchatVideo' and method 'onViewClicked'");
    target.lineP2pchatVideo = Utils.castView(view, R.id.line_p2pchat_video, "field 'lineP2pchatVideo'", LinearLayout.class);
    lineP2pchatVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_p2pchat_audio, "field 'lineP2pchatAudio' and method 'onViewClicked'");
    target.lineP2pchatAudio = Utils.castView(view, R.id.line_p2pchat_audio, "field 'lineP2pchatAudio'", LinearLayout.class);
    lineP2pchatAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo and file rows have no field on the fragment, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.line_photo, "method 'onViewClicked'");
    linePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_file, "method 'onViewClicked'");
    lineFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind fails the check above.
    this.target = null;

    target.lineP2pchatVideo = null;
    target.lineP2pchatAudio = null;

    // Removing the listeners stops these views from keeping a reference to the fragment.
    lineP2pchatVideoView.setOnClickListener(null);
    lineP2pchatVideoView = null;
    lineP2pchatAudioView.setOnClickListener(null);
    lineP2pchatAudioView = null;
    linePhotoView.setOnClickListener(null);
    linePhotoView = null;
    lineFileView.setOnClickListener(null);
    lineFileView = null;
  }
}
