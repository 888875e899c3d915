/*
 * Holds no state. openCameraWithPermissionCheck starts the flow, and the activity has to pass its
 * permission results to onRequestPermissionsResult for the flow to finish. Both permissions are
 * asked for together under one request code, so the outcome is all or nothing.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

/**
 * Runtime permission flow for the camera and microphone of LivePushActivity. Each outcome calls
 * back into the activity: openCameraWithPermission, showCameraRationale, onCameraPermissionDenied
 * or onCameraPermissionNeverAsk.
 */
final class LivePushPermissionsDispatcher {
    /**
     * Ties a result to the request that caused it; both the request calls and the result check use
     * it, so changing it here changes both.
     */
    private static final int REQUEST_OPEN_CAMERA = 4;
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private LivePushPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(LivePushActivity activity) {
        // Both permissions granted already: the camera opens at once with no dialog.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.openCameraWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            // The activity decides when to go on, through the request it is given.
            activity.showCameraRationale(new OpenCameraPermissionRequest(activity));
        } else {
            // With no rationale to show, the system dialog comes up, and its answer returns
            // through onRequestPermissionsResult under this code.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_OPEN_CAMERA);
        }
    }

    /**
     * Results of other request codes are ignored. A refusal with no rationale to show is taken as
     * a refusal for good.
     */
    static void onRequestPermissionsResult(LivePushActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_OPEN_CAMERA) {
            // Counts as granted only if every entry of grantResults is granted; a granted camera
            // with a refused microphone still goes to one of the refusal branches.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.openCameraWithPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                // Example: the user refused and chose not to be asked again, so no rationale is
                // shown any more and the dialog can no longer be brought up from here.
                activity.onCameraPermissionNeverAsk();
            } else {
                activity.onCameraPermissionDenied();
            }
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep it alive; once it is gone,
     * going on or giving up does nothing.
     */
    private static final class OpenCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<LivePushActivity> activityRef;

        private OpenCameraPermissionRequest(LivePushActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            // get returns null once the activity has been collected, so each step checks before
            // using it.
            LivePushActivity activity = activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_OPEN_CAMERA);
            }
        }

        @Override
        public void cancel() {
            LivePushActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCameraPermissionDenied();
            }
        }
    }
}
