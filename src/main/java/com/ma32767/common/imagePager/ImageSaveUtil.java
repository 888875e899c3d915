package com.ma32767.common.imagePager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.ToastUitl;

/**
 * Keeps the picture an ImageView shows in the device's gallery.
 */
public class ImageSaveUtil {

    /** Saves what the view shows and tells the user whether it worked. */
    public static void save(Context context, ImageView imageView) {
        if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            ToastUitl.showShort(R.string.image_save_failed);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "zy_" + System.currentTimeMillis(), null);
        ToastUitl.showShort(uri == null ? R.string.image_save_failed : R.string.image_saved);
    }
}
