package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in native code.
 */
public class NativeBlur {

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the colour channels blurred; alpha is
     * kept. Three box blurs, each (radius + 2) / 3 pixels wide on either side, are run along rows
     * and then columns, so the blur reaches about radius pixels and looks close to a Gaussian.
     * Pixels past the edges repeat the edge pixel. A radius of 0 or less returns an unblurred copy.
     */
    public static Bitmap blur(Bitmap src, int radius) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Row by row with stride width, the layout that nativeBlur expects.
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius > 0) {
            // Example: radius 10 gives a box half-width of 4, that is 12 / 3. Radius 1 gives 1, so
            // any positive radius blurs.
            nativeBlur(pixels, width, height, (radius + 2) / 3);
        }
        // Always a new bitmap; src is only read.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Runs three box blurs of the given half-width along rows, then three along columns.
     */
    private static native void nativeBlur(int[] pixels, int width, int height, int boxRadius);
}
