/*
 * Runs the RECORD_AUDIO runtime-permission flow for SingleChatDetailActivity. requestRecordAudio
 * starts recording at once if the permission is already held. If a rationale is due, it passes a
 * NeedsRecordPermissionRequest to showRecordRationale; otherwise it asks the system directly. The
 * activity must pass its permission results to onRecordAudioRequestResult, which then either
 * starts recording or reports the denial.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissionHelper {
    /**
     * The same code is used when requesting and when matching the result; results with any other
     * code are ignored.
     */
    private static final int REQUEST_RECORD_AUDIO = 3;
    private static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    private RecordAudioPermissionHelper() {

    }


    static void requestRecordAudio(SingleChatDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.startRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.showRecordRationale(new NeedsRecordPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }
    }

    static void onRecordAudioRequestResult(SingleChatDetailActivity activity, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startRecord();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                    activity.onRecordNeverAskAgain();
                } else {
                    activity.onRecordDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class NeedsRecordPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; both methods
         * do nothing once it is gone.
         */
        private final WeakReference<SingleChatDetailActivity> activityRef;

        private NeedsRecordPermissionRequest(SingleChatDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SingleChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            SingleChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onRecordDenied();
        }

    }
}
