package net.ossrs.yasea;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for yasea's SrsCameraView (not served by the registry): where the camera preview of a
 * live push is shown. The camera is a device the host does not have here, so the view stays black;
 * it keeps the camera in use for the publisher.
 */
public class SrsCameraView extends View {

    private int cameraId;

    public SrsCameraView(Context context) {
        this(context, null);
    }

    /**
     * Plain View here; yasea's is a GLSurfaceView rendering the preview.
     */
    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    int getCameraId() {
        return cameraId;
    }

    void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }
}
