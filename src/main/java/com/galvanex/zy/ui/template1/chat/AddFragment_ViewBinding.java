/*
 * Binds AddFragment's views. The constructor finds the two call rows and stores them in the
 * fragment's fields, then gives all four clickable rows, photo and file included, their own
 * listener built from this binding and the fragment. References to the four rows are kept so
 * unbind can later detach their listeners and drop every reference. unbind may run only once.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddFragment_ViewBinding implements Unbinder {
    private AddFragment target;
    private View        lineFileView;
    private View linePhotoView;
    private View lineP2pchatVideoView;
    private View lineP2pchatAudioView;

    @UiThread
    public AddFragment_ViewBinding(AddFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from source, naming the field or method in
        // the message, so a layout without any of these rows fails at bind time.
        View view = Utils.findRequiredView(source, R.id.line_p2pchat_video, "field 'lineP2pchatVideo' and method 'onViewClicked'");
        target.lineP2pchatVideo = Utils.castView(view, R.id.line_p2pchat_video, "field 'lineP2pchatVideo'", LinearLayout.class);
        this.lineP2pchatVideoView = view;
        view.setOnClickListener(new VideoClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.line_p2pchat_audio, "field 'lineP2pchatAudio' and method 'onViewClicked'");
        target.lineP2pchatAudio = Utils.castView(view2, R.id.line_p2pchat_audio, "field 'lineP2pchatAudio'", LinearLayout.class);
        this.lineP2pchatAudioView = view2;
        view2.setOnClickListener(new AudioClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.line_photo, "method 'onViewClicked'");
        this.linePhotoView = view3;
        view3.setOnClickListener(new PhotoClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.line_file, "method 'onViewClicked'");
        this.lineFileView = view4;
        view4.setOnClickListener(new FileClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.lineP2pchatVideo = null;
            target.lineP2pchatAudio = null;
            // Each listener is set to null before its row reference is dropped, because those
            // listeners were built with the fragment and the row would otherwise keep them alive.
            this.lineP2pchatVideoView.setOnClickListener(null);
            this.lineP2pchatVideoView = null;
            this.lineP2pchatAudioView.setOnClickListener(null);
            this.lineP2pchatAudioView = null;
            this.linePhotoView.setOnClickListener(null);
            this.linePhotoView = null;
            this.lineFileView.setOnClickListener(null);
            this.lineFileView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
