package net.ossrs.yasea;

import android.hardware.Camera;

import b.e.a.a.c_2;

/**
 * Stand-in for the obfuscated name of yasea's SrsPublisher (not served by the registry): pushes the
 * camera's picture to an RTMP url. Encoding and the RTMP host are not had here: the publisher keeps
 * its settings, opens and releases the camera, and tells the RTMP listener that the push connects,
 * streams and stops. No recording is started, so the record calls find none.
 * The short names are the obfuscated ones: {@code b(int, int)} the preview size,
 * {@code a(int, int)} and {@code c(int, int)} the output size, {@code a(int)} the screen
 * orientation, {@code o()} HD video, {@code r()} startCamera, {@code a(String)} startPublish,
 * {@code w()} stopPublish, {@code x()} stopRecord, {@code l()} pauseRecord, {@code n()}
 * resumeRecord, {@code b()} the camera, {@code c()} its id, {@code b(int)} switch camera,
 * {@code z()} and {@code y()} the software and hardware encoder.
 */
public class p {

    private final SrsCameraView cameraView;
    private h_2 encodeHandler;
    private c_2 rtmpHandler;
    private q recordHandler;
    private Camera camera;
    private String url;
    private int previewWidth;
    private int previewHeight;
    private int outputWidth;
    private int outputHeight;
    private int orientation;
    private boolean hdMode;
    private boolean softEncoder;

    public p(SrsCameraView cameraView) {
        this.cameraView = cameraView;
    }

    public void a(h_2 handler) {
        encodeHandler = handler;
    }

    public void a(c_2 handler) {
        rtmpHandler = handler;
    }

    public void a(q handler) {
        recordHandler = handler;
    }

    public void b(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void a(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void c(int width, int height) {
        a(width, height);
    }

    /** 1 portrait, 2 landscape. */
    public void a(int orientation) {
        this.orientation = orientation;
    }

    public void o() {
        hdMode = true;
    }

    /** Opens the chosen camera, unless one is open. */
    public void r() {
        if (camera == null) {
            try {
                camera = Camera.open(cameraView.getCameraId());
            } catch (RuntimeException e) {
                camera = null;
            }
        }
    }

    /** The open camera, or null. */
    public Camera b() {
        return camera;
    }

    public int c() {
        return cameraView.getCameraId();
    }

    /** Uses the camera of that id, reopening it when one is open. */
    public void b(int cameraId) {
        cameraView.setCameraId(cameraId);
        if (camera != null) {
            camera.release();
            camera = null;
            r();
        }
    }

    /** Starts pushing to the url: the listener is told it connects, is connected and streams. */
    public void a(String url) {
        this.url = url;
        if (rtmpHandler != null) {
            c_2.RtmpListener listener = rtmpHandler.getListener();
            listener.i(url);
            listener.g("connected " + url);
            listener.o();
            listener.i();
        }
    }

    /** Stops the push and releases the camera. */
    public void w() {
        if (url != null) {
            url = null;
            if (rtmpHandler != null) {
                rtmpHandler.getListener().f();
            }
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void x() {
    }

    public void l() {
    }

    public void n() {
    }

    public void z() {
        softEncoder = true;
    }

    public void y() {
        softEncoder = false;
    }
}
