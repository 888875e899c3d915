/*
 * Camera autofocus callback for a surface holder callback. When a focus attempt succeeds, it
 * reports the success to that callback and then cancels autofocus on the camera. Failed attempts
 * do nothing.
 */
package com.galvanex.zy.ui.other;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {

    final MultiCameraActivity.surfaceholderCallbackBack callback;

    AutoFocusListener(MultiCameraActivity.surfaceholderCallbackBack callback) {
        this.callback = callback;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {
        if (success)//success表示对焦成功
        {
            callback.onFocusSuccess();
            camera.cancelAutoFocus();
        }

    }
}
