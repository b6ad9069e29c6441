package unnamed;

/**
 * Adds a fixed amount (negative darkens) to each channel.
 */
public class BrightnessFilter implements ImageFilter {
    private final int brightness;

    public BrightnessFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Example: brightness 40 turns 100 into 140 and 230 into 255 after clamping.
        nativeBrightness(pixels, brightness);
    }

    /**
     * channel = channel + brightness, clamped 0..255.
     */
    private static native void nativeBrightness(int[] pixels, int brightness);
}
