/*
 * Encodes text as a QR code with ZXing, paints it into a black-on-white bitmap, optionally stamps
 * a centered logo, and writes a JPEG. The two public methods differ only in the quiet-zone margin
 * they pass to create.
 */
package com.symeza.www.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 生成二维码图片(留白边, 中间可放 logo)存为 JPEG 到 filePath, 成功返回 true
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        return create(content, width, height, logo, filePath, 1);
    }

    /**
     * 同 createQRImage, 但不留白边, 二维码铺满图片
     */
    public static boolean createQRImageAuto(String content, int width, int height, Bitmap logo, String filePath) {
        return create(content, width, height, logo, filePath, 0);
    }

    private static boolean create(String content, int width, int height, Bitmap logo, String filePath, int margin) {
        // Null or empty text and non-positive sizes fail early with false, without touching the
        // file.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return false;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets a scanner recover roughly 30% damaged modules, which keeps the code
            // readable under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin counts modules of quiet zone, 1 or 0 here.
            hints.put(EncodeHintType.MARGIN, margin);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major: pixel (x, y) sits at y * width + x, opaque black for set modules
                    // and opaque white otherwise.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                // Bitmaps built from a pixel array are immutable, so a mutable copy is needed for
                // the Canvas.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The logo square is a fifth of the shorter side, centered: 500x500 gives size 100
                // spanning 200..300 on both axes; the whole logo is stretched into it.
                int size = Math.min(width, height) / 5;
                int left = (width - size) / 2, top = (height - size) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            try (OutputStream os = new FileOutputStream(filePath)) {
                // Quality 100 JPEG; an existing file at filePath is overwritten.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
