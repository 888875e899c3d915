/*
 * Static routing for the permission behind AddFragment's file picker. requestOpenFilePicker either
 * opens the picker, shows the rationale with an OpenFilePickerRequest, or asks the system. The
 * fragment must forward its onRequestPermissionsResult here, where the answer becomes
 * openFilePicker, onReadStorageDenied or onReadStorageNeverAskAgain.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runtime READ_EXTERNAL_STORAGE flow for the "+" panel's file picker. Every outcome ends in a
 * call back on the fragment.
 */
final class AddFragmentPermissionHelper {
    /**
     * Tags the system request so that onRequestPermissionsResult can ignore answers to any other
     * request the fragment makes.
     */
    private static final int REQUEST_OPEN_FILE_PICKER = 4;
    private static final String[] READ_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Only static methods; never instantiated.
     */
    private AddFragmentPermissionHelper() {
    }

    /**
     * Opens the picker at once if already granted; explains first when a rationale is due;
     * otherwise asks.
     */
    static void requestOpenFilePicker(AddFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), READ_STORAGE)) {
            fragment.openFilePicker();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_STORAGE)) {
            fragment.showStorageRationale(new OpenFilePickerRequest(fragment));
        } else {
            fragment.requestPermissions(READ_STORAGE, REQUEST_OPEN_FILE_PICKER);
        }
    }

    static void onRequestPermissionsResult(AddFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_OPEN_FILE_PICKER) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.openFilePicker();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_STORAGE)) {
            fragment.onReadStorageNeverAskAgain();
        } else {
            fragment.onReadStorageDenied();
        }
    }

    /**
     * Holds the fragment weakly, so proceed and cancel do nothing once it is gone.
     */
    private static final class OpenFilePickerRequest implements PermissionRequest {
        private final WeakReference<AddFragment> fragmentRef;

        private OpenFilePickerRequest(AddFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            // The dialog can outlive the fragment, so each call first checks that the fragment is
            // still there.
            AddFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(READ_STORAGE, REQUEST_OPEN_FILE_PICKER);
        }

        @Override
        public void cancel() {
            AddFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onReadStorageDenied();
        }
    }
}
