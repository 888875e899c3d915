package io.github.xudaojie.qrcodelib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for QRCode-Android's CaptureActivity (not served by the registry): the scan screen, a top
 * bar {@code u} with the title {@code t} and an album button over the viewfinder {@code h}. The
 * camera is a device the host does not have here, so no code is read from it; a picture from the
 * album is decoded for real with ZXing. The short names are the obfuscated ones: {@code b(String)}
 * takes the decoded text, {@code d()} is told a picture held no code, {@code i()} opens the album,
 * {@code a(String)} decodes the picture at a path.
 */
public class CaptureActivity extends AppCompatActivity {

    /** The title. */
    protected TextView t;
    /** The top bar. */
    protected View u;
    /** The viewfinder over the camera picture. */
    protected ViewfinderView h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
        t = new TextView(this);
        t.setTextColor(Color.WHITE);
        t.setPadding(padding, padding, padding, padding);
        TextView album = new TextView(this);
        album.setText("\u76f8\u518c");
        album.setTextColor(Color.WHITE);
        album.setPadding(padding, padding, padding, padding);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i();
            }
        });
        bar.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(album);
        u = bar;

        h = new ViewfinderView(this);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        preview.addView(h, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** The decoded text; null when there is none. Closes the screen. */
    protected void b(String result) {
        finish();
    }

    /** A picture held no code that could be read. */
    protected void d() {
    }

    /** Opens the album to pick a picture to decode. */
    protected void i() {
    }

    /** Decodes the picture at the path: its text goes to {@link #b(String)}, else {@link #d()}. */
    protected void a(String path) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            d();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            b(new MultiFormatReader().decode(image).getText());
        } catch (NotFoundException e) {
            d();
        }
    }
}
