/*
 * Puts saveQrCode behind write access to external storage. If the permission is already held, the
 * code is saved at once. Otherwise the system is asked, and the save finishes in the result
 * callback.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReceiptCodePermissionHelper {

    private ReceiptCodePermissionHelper() {
    }

    private static final int REQUEST_STORAGE_CODE = 0x04;

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestStoragePermission(ReceiptCodeActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.saveQrCode();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE_CODE);
        }
    }

    /**
     * The activity must forward its permission results here; any request code other than
     * REQUEST_STORAGE_CODE is ignored.
     */
    static void onRequestPermissionsResult(ReceiptCodeActivity activity, int requestCode, int[] grantResults) {

        if (requestCode == REQUEST_STORAGE_CODE) {
            // Unless verifyPermissions accepts the grant results, the QR code is not saved and
            // onStoragePermissionDenied runs instead.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.saveQrCode();
            } else {
                activity.onStoragePermissionDenied();
            }
        }
    }

}
