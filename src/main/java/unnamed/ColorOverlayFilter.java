package unnamed;

/**
 * Tints an image by adding depth times a per-channel factor to each channel.
 */
public class ColorOverlayFilter implements ImageFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlayFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Example: depth 50 with red 0.4 adds 20 to red, so 240 becomes 255 after clamping. A
        // negative factor lowers that channel.
        nativeOverlay(pixels, depth, red, green, blue);
    }

    /**
     * channel = channel + depth * factor of that channel, clamped 0..255.
     */
    private static native void nativeOverlay(int[] pixels, int depth, float red, float green, float blue);
}
