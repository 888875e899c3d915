package io.github.xudaojie.qrcodelib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for QRCode-Android's ViewfinderView (not served by the registry): the square the code is
 * held in, drawn as its four corner angles with a laser line across the middle, over a dark mask.
 */
public class ViewfinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint anglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        anglePaint.setColor(Color.GREEN);
        laserPaint.setColor(Color.GREEN);
    }

    public void setAngleColor(int color) {
        anglePaint.setColor(color);
    }

    public void setLaserColor(int color) {
        laserPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        int right = left + side;
        int bottom = top + side;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        float density = getResources().getDisplayMetrics().density;
        int length = (int) (16 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(left, top, left + length, top + thick, anglePaint);
        canvas.drawRect(left, top, left + thick, top + length, anglePaint);
        canvas.drawRect(right - length, top, right, top + thick, anglePaint);
        canvas.drawRect(right - thick, top, right, top + length, anglePaint);
        canvas.drawRect(left, bottom - thick, left + length, bottom, anglePaint);
        canvas.drawRect(left, bottom - length, left + thick, bottom, anglePaint);
        canvas.drawRect(right - length, bottom - thick, right, bottom, anglePaint);
        canvas.drawRect(right - thick, bottom - length, right, bottom, anglePaint);
        int middle = top + side / 2;
        // The laser stays fixed at the middle and onDraw schedules no further draw, so nothing
        // moves; the library's viewfinder keeps redrawing itself to animate its laser.
        canvas.drawRect(left + thick, middle - 1, right - thick, middle + 1, laserPaint);
    }
}
