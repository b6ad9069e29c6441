package unnamed;

import android.content.Context;

/**
 * Darkens an image towards its corners; the centre is left as it is.
 */
public class VignetteFilter implements ImageFilter {
    private final int alpha;

    /**
     * The context is not used. alpha is the strength, clamped to 0..255: 255 makes the corners
     * black, 0 changes nothing.
     */
    public VignetteFilter(Context context, int alpha) {
        // The clamp keeps the native scale factor in 0..1, so 300 becomes 255 and -5 becomes 0.
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Nothing is returned, so the result comes back through pixels. At a corner with alpha 255
        // the factor is 1 - 1 = 0 (black); halfway out it is 1 - 0.25 = 0.75.
        nativeVignette(pixels, width, height, alpha);
    }

    /**
     * Scales each channel by 1 - alpha / 255 * (d / dmax)^2, where d is the pixel's distance from
     * the image centre and dmax the distance of a corner.
     */
    private static native void nativeVignette(int[] pixels, int width, int height, int alpha);
}
