package unnamed;

/**
 * Moves each channel away from (level above 1) or towards (level below 1) the pixel's luminance;
 * level 0 gives gray.
 */
public class SaturationFilter implements ImageFilter {
    private final float level;

    public SaturationFilter(float level) {
        this.level = level;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Example: level 0.5 with red 200 and gray 100 gives red 150.
        nativeSaturation(pixels, level);
    }

    /**
     * channel = gray + (channel - gray) * level, gray = 0.299 R + 0.587 G + 0.114 B, clamped 0..255.
     */
    private static native void nativeSaturation(int[] pixels, float level);
}
