/*
 * Live-streaming screen for Android. Once the camera and microphone permissions are granted, it
 * builds a publisher around the SrsCameraView and registers this activity as listener for the
 * publisher's encoder, RTMP and recording events; those callbacks mostly just log, and a few also
 * show a toast. Permission handling goes through the LivePushPermissionsDispatcher that the
 * PermissionsDispatcher library generates, which calls openCameraWithPermission. The publish
 * button's label holds the streaming state, and both onRestart and the click handler read it.
 * Every lifecycle method and click skips its work while publisher is null.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.Manifest;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.io.IOException;
import java.net.SocketException;

import net.ossrs.yasea.SrsCameraView;

/**
 * 直播推流
 */
@RuntimePermissions
public class LivePushActivity extends MyBaseActivity implements b.e.a.a.c_2.RtmpListener
        , net.ossrs.yasea.q.SrsRecordListener, net.ossrs.yasea.h_2.SrsEncodeListener {
    /**
     * Prefix for every log line written by the callbacks below.
     */
    private static final String TAG = "LivePushActivity";

    private net.ossrs.yasea.p publisher;

    /**
     * Stream target passed to publisher.a when publishing starts, and again in onRestart if
     * streaming was on.
     */
    private String rtmpUrl = "rtmp://ossrs.net:1935/live/show";
    private String recordPath = Environment.getExternalStorageDirectory().getPath() + "/test.mp4";

    @BindView(R.id.srs_camera)
    SrsCameraView srsCamera;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.pause)
    Button pause;
    @BindView(R.id.swCam)
    Button swCam;
    @BindView(R.id.swEnc)
    Button swEnc;
    @BindView(R.id.record)
    Button record;

    public static void start(BaseActivity activity) {
        activity.startActivity(LivePushActivity.class);
    }

    /**
     * Runs only through openCameraWithPermission. Until then publisher stays null, which is why
     * the lifecycle methods and the buttons check it.
     */
    private void initPublisher() {
        // ==== Publisher ====
        publisher = new net.ossrs.yasea.p(srsCamera);
        publisher.a(new net.ossrs.yasea.h_2(LivePushActivity.this));
        publisher.a(new b.e.a.a.c_2(LivePushActivity.this));
        publisher.a(new net.ossrs.yasea.q(LivePushActivity.this));
        // Sizes come from the screen in both orientations. In each branch the larger side comes
        // first in b, and a third of the smaller side fills the first slot of the next call;
        // integer division drops any remainder. For example, a 1080 x 2340 portrait screen gives
        // b(2340, 1080) and a(360, 780), and the same screen in landscape gives b(2340, 1080) and
        // c(360, 780).
        int screenHeight = DisplayUtil.getScreenHeight(baseActivity);
        int screenWidth = DisplayUtil.getScreenWidth(baseActivity);
        if (screenWidth > screenHeight) {
            //Landscape
            publisher.b(screenWidth, screenHeight);
            publisher.c(screenHeight/3, screenWidth/3);
            publisher.a(1);
        } else {
            //Portrait
            publisher.b(screenHeight, screenWidth);
            publisher.a(screenWidth/3, screenHeight/3);
            publisher.a(1);
        }
        publisher.o();
        publisher.r();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_push;
    }

    @Override
    public void initView() {
        // Keep the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If both permissions are already granted, the dispatcher calls openCameraWithPermission
        // at once; otherwise it asks the user, and the answer comes back through
        // onRequestPermissionsResult.
        LivePushPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same w() then x() pair that the stop branch of the publish button uses.
        if (publisher!=null){
            publisher.w();
            publisher.x();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (publisher!=null){
            // r() is repeated only when b() returns null. n() runs on every restart.
            if (publisher.b() == null) {
                publisher.r();
            }

            publisher.n();
            // Publishing resumes only if it was on when the screen stopped.
            if (publish.getText().toString().contentEquals("停止")) {
                publisher.a(rtmpUrl);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop leaves the publish label untouched, so onRestart can still tell whether streaming
        // was on.
        if (publisher!=null){
            publisher.l();
            publisher.w();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher needs this forwarded result to run openCameraWithPermission after the
        // user grants both permissions.
        LivePushPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void j(String rtmpUrl) {
        LogUtils.logi(TAG + "===onRecordStarted===" + rtmpUrl);
    }

    @Override
    public void h(String rtmpUrl) {
        LogUtils.logi(TAG + "===onRecordFinished===" + rtmpUrl);
    }

    @Override
    public void j() {
        LogUtils.logi(TAG + "===onRecordPause");
    }

    @Override
    public void g() {
        LogUtils.logi(TAG + "===onRecordResume");
    }

    @Override
    public void a(double speed) {
    }

    @Override
    public void a(IOException ioe) {
        LogUtils.logi(TAG + "===onRecordIOException===" + ioe.getMessage());
    }

    @Override
    public void a(IllegalArgumentException iae) {
        LogUtils.logi(TAG + "===onRecordIllegalArgumentException===" + iae.getMessage());
    }

    /**
     * RTMP and encode errors are only logged; none of them stops the publisher or resets the
     * buttons.
     */
    @Override
    public void a(SocketException se) {
        LogUtils.logi(TAG + "===onRtmpSocketException===" + se.getMessage());
    }

    @Override
    public void b(IOException e) {
        LogUtils.logi(TAG + "===onRtmpIOException===" + e.getMessage());
    }

    @Override
    public void c(IllegalArgumentException e) {
        LogUtils.logi(TAG + "===onRtmpIllegalArgumentException===" + e.getMessage());
    }

    @Override
    public void a(IllegalStateException e) {
        LogUtils.logi(TAG + "===onRtmpIllegalStateException===" + e.getMessage());
    }

    @Override
    public void b(IllegalArgumentException e) {
        LogUtils.logi(TAG + "===onEncodeIllegalArgumentException===" + e.getMessage());
    }

    @Override
    public void n() {
        LogUtils.logi(TAG + "===onNetworkWeak");
        ToastUitl.showShort("onNetworkWeak");
    }

    @Override
    public void m() {
        LogUtils.logi(TAG + "===onNetworkResume");
    }

    @Override
    public void o() {
    }

    @Override
    public void b(double fps) {
        LogUtils.logi(TAG + "===onRtmpVideoFpsChanged===" + fps);
    }

    @Override
    public void c(double bitrate) {
    }

    @Override
    public void i(String url) {
        LogUtils.logi(TAG + "===onRtmpConnecting===" + url);
    }

    @Override
    public void g(String reason) {
        LogUtils.logi(TAG + "===onRtmpConnected===" + reason);
        ToastUitl.showShort(reason);
    }

    @Override
    public void i() {
    }

    @Override
    public void d() {
        LogUtils.logi(TAG + "===onRtmpDisconnected");
    }

    @Override
    public void f() {
        LogUtils.logi(TAG + "===onRtmpStopped");
    }

    @OnClick({R.id.publish, R.id.swCam, R.id.swEnc, R.id.pause, R.id.record})
    public void onViewClicked(View view) {
        // Without the camera and audio permissions there is no publisher to drive.
        if (publisher == null) {
            return;
        }
        switch (view.getId()) {
            // The publish label doubles as the streaming state: 推流 starts streaming, 停止 stops it,
            // and any other text does nothing.
            case R.id.publish:
                if (publish.getText().toString().contentEquals("推流")) {
                    publisher.a(rtmpUrl);
                    publisher.r();
                    // The toast names the encoder opposite to the one on swEnc's label.
                    if (swEnc.getText().toString().contentEquals("soft encoder")) {
                        ToastUitl.showShort("Use hard encoder");
                    } else {
                        ToastUitl.showShort("Use soft encoder");
                    }
                    publish.setText("停止");
                    // Encoder switching stays locked while streaming, and the stop branch unlocks
                    // it again.
                    swEnc.setEnabled(false);
                    pause.setEnabled(true);
                } else if (publish.getText().toString().contentEquals("停止")) {
                    publisher.w();
                    publisher.x();
                    publish.setText("推流");
                    // Stopping also resets the record label and disables pause, the reverse of the
                    // start branch.
                    record.setText("record");
                    swEnc.setEnabled(true);
                    pause.setEnabled(false);
                }
                break;
            case R.id.swCam:
                // Steps to the next camera index and wraps back to 0: with two cameras and c() at
                // 1, (1 + 1) % 2 gives 0. A device that reports no cameras makes the % throw
                // ArithmeticException.
                publisher.b((publisher.c() + 1) % Camera.getNumberOfCameras());
                break;
            case R.id.swEnc:
                // Only the exact labels "soft encoder" and "hard encoder" act; each click calls
                // z() or y() and then shows the other label.
                if (swEnc.getText().toString().contentEquals("soft encoder")) {
                    publisher.z();
                    swEnc.setText("hard encoder");
                } else if (swEnc.getText().toString().contentEquals("hard encoder")) {
                    publisher.y();
                    swEnc.setText("soft encoder");
                }
                break;
        }
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void showCameraRationale(final PermissionRequest request) {
    }

    /**
     * 初始化Publisher
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void openCameraWithPermission() {
        // Reached only with both CAMERA and RECORD_AUDIO granted, so the publisher is never built
        // without them.
        initPublisher();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void onCameraPermissionNeverAsk() {
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void onCameraPermissionDenied() {
    }
}
