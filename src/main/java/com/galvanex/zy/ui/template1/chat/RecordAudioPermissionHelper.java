/*
 * Runs the RECORD_AUDIO permission flow for SingleChatDetailActivity. requestRecordAudio calls
 * needsRecord when the permission is already granted; otherwise it either shows the activity's
 * rationale with a NeedsRecordPermissionRequest or asks the system directly. The activity must
 * forward its permission result to onRecordAudioPermissionResult, which matches on the same
 * request code and then calls needsRecord, onRecordNeverAskAgain or onRecordDenied.
 */
package com.galvanex.zy.ui.template1.chat;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissionHelper {

    /**
     * Ties each request to its result; onRecordAudioPermissionResult ignores results that carry
     * any other code.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 10;

    private static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    private RecordAudioPermissionHelper() {
    }

    static void requestRecordAudio(SingleChatDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.needsRecord();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                activity.showRecordRationale(new NeedsRecordPermissionRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
            }
        }
    }

    static void onRecordAudioPermissionResult(SingleChatDetailActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.needsRecord();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                activity.onRecordNeverAskAgain();
            } else {
                activity.onRecordDenied();
            }
        }
    }

    private static final class NeedsRecordPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive; proceed and cancel
         * do nothing once it has been collected.
         */
        private final WeakReference<SingleChatDetailActivity> activityRef;

        private NeedsRecordPermissionRequest(SingleChatDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SingleChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            SingleChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onRecordDenied();
        }
    }
}
