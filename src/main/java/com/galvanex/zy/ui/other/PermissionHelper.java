/*
 * Runs the storage-read permission flow for SplashActivity and reports the outcome through the
 * activity's callbacks. The flow has three outcomes: granted, denied, or never ask again.
 * requestStoragePermission either grants at once, shows a rationale first, or asks the system.
 * onRequestPermissionsResult then sorts the system's answer into one of the three outcomes. Both
 * system requests use REQUEST_CODE_STORAGE, and the result handler ignores any other code.
 */
package com.galvanex.zy.ui.other;

import android.Manifest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class PermissionHelper {
    private static final int REQUEST_CODE_STORAGE = 0;

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private PermissionHelper() {
    }

    /**
     * 请求存储权限
     */
    static void requestStoragePermission(SplashActivity activity) {
        // permissions already granted
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        // a rationale should be shown first
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            // The rationale UI gets a request object, so the user's choice decides whether the
            // system dialog follows or the request ends as denied.
            activity.showStorageRationale(new NextPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 处理权限请求回调
     *
     * @param activity      当前Activity
     * @param requestCode   请求码
     * @param grantedResult 权限请求结果数组
     */
    static void onRequestPermissionsResult(SplashActivity activity, int requestCode, int[] grantedResult) {

        if (requestCode == REQUEST_CODE_STORAGE) {
            // Every entry in grantedResult must be granted; a single denial takes the else branch.
            if (PermissionUtils.verifyPermissions(grantedResult)) {
                activity.onStoragePermissionGranted();
            } else {
                // After a denial, if no rationale is due, the case is treated as never ask again;
                // otherwise it is treated as a plain denial that may be retried.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStoragePermissionNeverAskAgain();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
        }
    }

    /**
     * 下一步请求权限
     */
    private static final class NextPermissionRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending rationale does not keep a finished activity reachable.
         * Once the activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<SplashActivity> activityRef;

        private NextPermissionRequest(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }

        @Override
        public void cancel() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionDenied();
        }
    }
}
