/*
 * Runs a RECORD_AUDIO check for GroupChatDetailActivity in the PermissionsDispatcher style.
 * requestRecordAudio either records at once, shows a rationale, or asks the system.
 * onRequestPermissionsResult must be called from the activity's own result callback to finish the
 * flow, and request code 9 ties the system's answer back to this helper.
 */
package com.galvanex.zy.ui.template1.chat;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissions {
    private static final int REQUEST_CODE_RECORD_AUDIO = 9;
    private static final String[]   PERMISSIONS = { Manifest.permission.RECORD_AUDIO };

    static void requestRecordAudio(GroupChatDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.startRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showRecordRationale(new NeedsRecordPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    static void onRequestPermissionsResult(GroupChatDetailActivity activity, int requestCode, int[] grantResults){
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startRecord();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.onRecordNeverAskAgain();
            } else {
                activity.onRecordDenied();
            }
        }
    }

    private RecordAudioPermissions() {
    }

    private static final class NeedsRecordPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed and
         * cancel then do nothing.
         */
        private final WeakReference<GroupChatDetailActivity> activityRef;

        private NeedsRecordPermissionRequest(GroupChatDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            GroupChatDetailActivity activity = this.activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, RecordAudioPermissions.PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
            }
        }

        @Override
        public void cancel() {
            GroupChatDetailActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onRecordDenied();
            }
        }
    }
}
