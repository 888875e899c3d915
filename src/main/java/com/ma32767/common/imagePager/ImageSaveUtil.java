/*
 * Saves what an ImageView currently draws as a PNG in the shared pictures directory and asks the
 * media scanner to index it. Each outcome is reported with a short toast.
 */
package com.ma32767.common.imagePager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the picture an ImageView shows in the device's gallery: a file in the pictures folder,
 * which the media scanner then adds.
 */
public class ImageSaveUtil {

    /** Saves what the view shows and tells the user whether it worked. */
    public static void save(Context context, ImageView imageView) {
        // A view that has not been laid out has zero width or height, and Bitmap.createBitmap
        // rejects zero dimensions.
        if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            ToastUitl.showShort(R.string.image_save_failed);
            return;
        }
        // Four bytes per pixel, e.g. a 1080×1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp keeps file names apart between saves.
        File file = new File(folder, "zy_" + System.currentTimeMillis() + ".png");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUitl.showShort(R.string.image_save_failed);
            return;
        }
        // Without the scan the gallery would not list the new file until the system indexes it on
        // its own.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        ToastUitl.showShort(R.string.image_saved);
    }
}
