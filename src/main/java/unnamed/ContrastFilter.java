package unnamed;

/**
 * Stretches (contrast above 1) or flattens (below 1) each channel around mid-gray.
 */
public class ContrastFilter implements ImageFilter {
    private final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Example: contrast 2 moves 64 to about 0 and 191 to about 255; contrast 1 leaves every
        // level unchanged.
        nativeContrast(pixels, contrast);
    }

    /**
     * channel = ((channel / 255 - 0.5) * contrast + 0.5) * 255, clamped 0..255.
     */
    private static native void nativeContrast(int[] pixels, float contrast);
}
