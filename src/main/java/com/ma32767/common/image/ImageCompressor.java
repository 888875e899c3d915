/*
 * Shrinks pictures on the io scheduler before upload. Each picture is first read for its size
 * only, then decoded at a power-of-two sample size, scaled exactly if still too large, and written
 * as a JPEG at quality 80. Results go to a "compressed" folder in the cache directory, named by
 * the time and the source name. The list keeps the source order, and one failing picture fails the
 * whole list.
 */
package com.ma32767.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Shrinks pictures before they are uploaded: each comes out as a JPEG no larger than
 * {@value #MAX_SIDE} pixels a side, in the app's cache folder.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;

    private ImageCompressor(Context context) {
        // Keeps the application context, so a pending compression holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    /** The paths of the shrunk copies, in the order of the given paths; works on the io threads. */
    public Observable<List<String>> compress(List<String> paths) {
        // fromCallable runs only on subscription; an exception from any picture becomes the
        // Observable's error.
        return Observable.fromCallable(() -> {
            List<String> result = new ArrayList<>();
            for (String path : paths) {
                result.add(compress(path));
            }
            return result;
        }).subscribeOn(Schedulers.io());
    }

    private String compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the width and height here; no pixels are allocated.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a picture: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the halved side is still 1280 or more: 4000 px gives 2,
        // since 4000/4 = 1000 is below, so the side decodes at about 2000.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // That 4000x3000 picture, decoded at 2000x1500, gets scale 0.64 and becomes 1280x960; a
        // 1000 px picture keeps scale 1 and is not scaled.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The time prefix keeps runs on the same source apart; a.png becomes a name ending in
        // "_a.png.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Recycled even when writing fails, as the bitmap is not used after this.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
