/*
 * Every permission outcome, whether granted, denied or refused for good, ends in navigateLater, so
 * the splash always moves on; only the two denials add a toast first. The system's answer is
 * forwarded to PermissionHelper, and the timer subscription goes into rxManager.
 */
package com.galvanex.zy.ui.other;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import permissions.dispatcher.PermissionRequest;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks for the storage permission, then waits a moment and hands over to
 * SplashNavigationCallback, which opens the next screen.
 */
public class SplashActivity extends MyBaseActivity {

    /**
     * Wait in milliseconds between the permission outcome and SplashNavigationCallback running.
     */
    private static final long DELAY_MILLIS = 1500;

    public static void start(BaseActivity hostActivity) {
        hostActivity.startActivity(SplashActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initView() {
        PermissionHelper.requestStoragePermission(this);
    }

    void onStoragePermissionGranted() {
        navigateLater();
    }

    void showStorageRationale(PermissionRequest request) {
        // Not cancelable, so the user must pick allow or deny and the request always gets either
        // proceed or cancel.
        new AlertDialog.Builder(this)
                .setMessage(R.string.storage_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.allow, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.deny, (dialog, which) -> request.cancel())
                .show();
    }

    void onStoragePermissionDenied() {
        ToastUitl.showShort(R.string.storage_denied);
        navigateLater();
    }

    void onStoragePermissionNeverAskAgain() {
        ToastUitl.showShort(R.string.storage_never_ask);
        navigateLater();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so PermissionHelper sees the answer to its own request.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void navigateLater() {
        // Observable.timer emits on a background scheduler, so observeOn moves the callback to the
        // main thread before the next screen opens.
        rxManager.add(Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashNavigationCallback(this)));
    }
}
