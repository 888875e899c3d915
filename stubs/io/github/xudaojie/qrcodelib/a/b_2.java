package io.github.xudaojie.qrcodelib.a;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the obfuscated name of QRCode-Android's code encoder (not served by the registry),
 * drawing with ZXing: {@code b(String)} a QR code, {@code a(String)} a CODE_128 bar code, black on
 * white; null when the text cannot be encoded.
 */
public final class b_2 {

    private static final int QR_SIZE = 480;
    private static final int BAR_WIDTH = 720;
    private static final int BAR_HEIGHT = 200;

    private b_2() {
    }

    public static Bitmap b(String text) {
        return encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    }

    public static Bitmap a(String text) {
        return encode(text, BarcodeFormat.CODE_128, BAR_WIDTH, BAR_HEIGHT);
    }

    private static Bitmap encode(String text, BarcodeFormat format, int width, int height) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
