/*
 * Checks ImageUtil's NV21-to-ARGB decoding and its save-then-scan path for bitmaps, using
 * Robolectric's graphics and media-scanner shadows.
 */
package com.meldalor.newapp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {
    /**
     * Gives each test its own directory for the saved image, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodesNv21WithEachRowPairReadingItsOwnChromaAndClamping() {
        // 2x4 frame: Y plane, then one V,U pair for rows 0-1 (neutral) and one for rows 2-3.
        byte[] nv21 = {16, (byte) 255, 16, (byte) 255, 16, 16, 16, 16, (byte) 128, (byte) 128, (byte) 255, 0};
        int[] argb = new int[8];
        // Width 2 and height 4 give eight output pixels; the upper rows must come out black and
        // white from luma alone while all four lower pixels share one colour, so each row pair
        // reads its own chroma pair rather than the first.
        ImageUtil.decodeYUV420SP(argb, nv21, 2, 4);
        int red = 0xFFCA0000;
        assertArrayEquals(new int[]{Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE, red, red, red, red}, argb);
    }

    @Test
    public void savedBitmapDecodesBackAndIsScanned() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        String path = new File(folder.getRoot(), "saved.png").getPath();
        ImageUtil.saveBitmapAsFile(path, bitmap, Bitmap.CompressFormat.PNG);
        // PNG is lossless, so the blue pixel must survive the round trip exactly.
        Bitmap decoded = BitmapFactory.decodeFile(path);
        assertEquals(4, decoded.getWidth());
        assertEquals(Color.BLUE, decoded.getPixel(2, 1));

        // ShadowMediaScannerConnection records the paths handed to the scanner, which is how the
        // scan is observed.
        ImageUtil.scanFile(RuntimeEnvironment.getApplication(), path);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }
}
