/*
 * Three independent static helpers that share no state: one converts an NV21 camera frame into
 * opaque ARGB pixels, one writes a bitmap to a file path, and one asks the media scanner to index
 * a file.
 */
package com.meldalor.newapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class ImageUtil {
    // Converts an NV21 (YUV420SP) frame to ARGB pixels using fixed-point arithmetic.
    public static void decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        int frameSize = width * height;
        int yIndex = 0;
        int row = 0;
        while (row < height) {
            // The chroma plane begins after the frameSize luma bytes, and each interleaved row
            // serves two luma rows, so row 5 reads from 2 * width + frameSize.
            int uvIndex = (row >> 1) * width + frameSize;
            int col = 0;
            int u = 0;
            int v = 0;
            while (col < width) {
                int y = (yuv420sp[yIndex] & 0xff) - 16;
                if (y < 0) {
                    y = 0;
                }
                // Only even columns fetch a new V then U pair, which the following odd column
                // reuses.
                if ((col & 1) == 0) {
                    v = (yuv420sp[uvIndex] & 0xff) - 128;
                    u = (yuv420sp[uvIndex + 1] & 0xff) - 128;
                    uvIndex += 2;
                }
                // Coefficients are scaled by 1024 (1.164 * 1024 ≈ 1192), so channels carry ten
                // fractional bits and 262143 is the largest value that still fits eight bits after
                // dropping them.
                int scaledY = y * 1192;
                int red = v * 1634 + scaledY;
                int green = scaledY - v * 833 - u * 400;
                int blue = scaledY + u * 2066;
                if (red < 0) {
                    red = 0;
                } else if (red > 262143) {
                    red = 262143;
                }
                if (green < 0) {
                    green = 0;
                } else if (green > 262143) {
                    green = 262143;
                }
                if (blue < 0) {
                    blue = 0;
                } else if (blue > 262143) {
                    blue = 262143;
                }
                // Each shift lands channel >> 10 in its byte, with alpha forced opaque; luma 235
                // with neutral chroma gives 219 * 1192 = 261048, and 261048 >> 10 = 254 for every
                // channel.
                rgb[yIndex] = ((((red << 6) & 0xff0000) | 0xff000000) | ((green >> 2) & 0xff00)) | ((blue >> 10) & 0xff);
                col++;
                yIndex++;
            }
            row++;
        }
    }

    /**
     * Compresses at quality 100 in memory before writing; any exception is printed and swallowed,
     * so callers get no failure signal.
     */
    public static void saveBitmapAsFile(String filepath, Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            try (FileOutputStream fileOutputStream = new FileOutputStream(filepath)) {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scanFile(Context context, String filepath) {
        // The MIME type passed is always image/jpeg and no completion callback is given.
        MediaScannerConnection.scanFile(context, new String[]{filepath}, new String[]{"image/jpeg"}, null);
    }

}
