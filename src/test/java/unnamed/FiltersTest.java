/*
 * Exercises the image filters one pixel or one small bitmap at a time and compares each output
 * with values worked out by hand from the filter's formula. The helper filter() wraps a single
 * pixel in an array, because ImageFilter.apply changes the array in place. filled() and pixelsOf()
 * build and read ARGB_8888 bitmaps for the chain and the native blur, which take and return Bitmap
 * objects. The BeforeClass method loads the native library once, before any NativeBlur call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Checks the pixel maths of the filters, the filter chain and the native blur.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    /** Runs inside Robolectric's sandbox, so the library binds to the class loader of the filters. */
    @BeforeClass
    public static void loadLibrary() {
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * A three-point curve that lifts level 100 to 159 while pinning both ends; the curve tests
     * check that the table passes exactly through these points.
     */
    private static final CurvePoint[] LIFT = {
        new CurvePoint(0, 0), new CurvePoint(100, 159), new CurvePoint(255, 255)
    };

    /** Runs the filter on one pixel and returns the result. */
    private static int filter(ImageFilter filter, int pixel) {
        int[] pixels = {pixel};
        // A width of 1 and a height of 1 make the single array entry the whole image.
        filter.apply(pixels, 1, 1);
        return pixels[0];
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int[] pixelsOf(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void chainFiltersACopyInTheOrderAdded() {
        Bitmap input = filled(2, 2, Color.rgb(100, 100, 100));
        FilterChain chain = new FilterChain();
        chain.addFilter(new BrightnessFilter(60));
        chain.addFilter(new ContrastFilter(1.5f));
        Bitmap output = chain.processFilter(input);
        // The chain returns a new mutable ARGB_8888 bitmap and leaves the input's pixels
        // untouched, as the last assertion checks.
        assertNotSame(input, output);
        assertTrue(output.isMutable());
        assertEquals(Bitmap.Config.ARGB_8888, output.getConfig());
        // Brightness first: (160 - 127.5) * 1.5 + 127.5 = 176; contrast first would give 146.
        assertEquals(Color.rgb(176, 176, 176), output.getPixel(1, 1));
        assertEquals(Color.rgb(100, 100, 100), input.getPixel(1, 1));
    }

    @Test
    public void brightnessAddsToEachChannelClampedAndKeepsAlpha() {
        // Red 10 + 30 = 40, green 100 + 30 = 130, and blue 250 + 30 = 280 clamps to 255, while
        // alpha 128 passes through; with -30, red 10 - 30 clamps to 0.
        assertEquals(Color.argb(128, 40, 130, 255), filter(new BrightnessFilter(30), Color.argb(128, 10, 100, 250)));
        assertEquals(Color.argb(128, 0, 70, 220), filter(new BrightnessFilter(-30), Color.argb(128, 10, 100, 250)));
    }

    @Test
    public void colorOverlayAddsDepthTimesFactorClamped() {
        // Depth 100 times the factors 0.5, 0 and 1 adds 50, 0 and 100, so red 10 becomes 60 and
        // blue 200 + 100 clamps to 255; a negative factor subtracts, so in the next case red 10 -
        // 50 clamps to 0.
        assertEquals(Color.argb(128, 60, 20, 255),
                filter(new ColorOverlayFilter(100, 0.5f, 0f, 1f), Color.argb(128, 10, 20, 200)));
        assertEquals(Color.rgb(0, 20, 150), filter(new ColorOverlayFilter(100, -0.5f, 0f, 1f), Color.rgb(10, 20, 50)));
    }

    @Test
    public void contrastStretchesAroundMidGray() {
        // (c - 127.5) * 1.5 + 127.5: 100 -> 86, 200 -> 236, 20 -> below 0.
        assertEquals(Color.argb(64, 86, 236, 0), filter(new ContrastFilter(1.5f), Color.argb(64, 100, 200, 20)));
    }

    @Test
    public void saturationScalesDistanceFromLuminance() {
        // gray = 0.299 * 200 + 0.587 * 100 + 0.114 * 50 = 124.2
        assertEquals(Color.argb(200, 124, 124, 124), filter(new SaturationFilter(0f), Color.argb(200, 200, 100, 50)));
        // Factor 2 doubles each channel's distance from gray 124.2: red 275.8 clamps to 255, green
        // 75.8 rounds to 76, and blue -24.2 clamps to 0.
        assertEquals(Color.argb(200, 255, 76, 0), filter(new SaturationFilter(2f), Color.argb(200, 200, 100, 50)));
    }

    @Test
    public void vignetteDarkensCornersButNotTheCentre() {
        int[] pixels = new int[9 * 9];
        Arrays.fill(pixels, Color.argb(200, 200, 200, 200));
        // In the 9x9 image, index 4 * 9 + 4 is the centre, index 0 a corner and index 4 the middle
        // of the top edge; the checks need the corner darker than the edge, the edge darker than
        // the original, the centre unchanged and the corner's alpha kept.
        new VignetteFilter(RuntimeEnvironment.getApplication(), 500).apply(pixels, 9, 9);
        assertEquals(Color.argb(200, 200, 200, 200), pixels[4 * 9 + 4]);
        assertEquals(200, Color.alpha(pixels[0]));
        assertTrue(Color.red(pixels[0]) < Color.red(pixels[4]));
        assertTrue(Color.red(pixels[4]) < 200);
    }

    @Test
    public void identityCurveLeavesPixelsUnchanged() {
        CurvePoint[] identity = {new CurvePoint(0, 0), new CurvePoint(255, 255)};
        // The pixels cover the table ends 0 and 255 and a non-opaque alpha, so an off-by-one at
        // either end or a change to alpha would show.
        int[] pixels = {Color.argb(7, 0, 1, 2), Color.rgb(100, 128, 255), Color.rgb(37, 201, 254)};
        int[] expected = pixels.clone();
        new CurvesFilter(identity, identity, identity, identity).apply(pixels, 3, 1);
        assertArrayEquals(expected, pixels);
    }

    @Test
    public void curvePassesThroughItsPointsSmoothly() {
        // buildTable gives one output level per input level 0..255; the loop checks that the table
        // never falls between control points.
        int[] table = CurvesFilter.buildTable(LIFT);
        assertEquals(0, table[0]);
        assertEquals(159, table[100]);
        assertEquals(255, table[255]);
        for (int level = 1; level < 256; level++) {
            assertTrue("rises at " + level, table[level] >= table[level - 1]);
        }
        ImageFilter curves = new CurvesFilter(LIFT, null, null, null);
        // The first argument applies to all three colour channels and leaves alpha 9 alone.
        assertEquals(Color.argb(9, 159, 159, 159), filter(curves, Color.argb(9, 100, 100, 100)));
    }

    @Test
    public void channelCurvesFollowTheRgbCurveAndNullChannelsStayUnchanged() {
        // The second argument curves only red; a null curve leaves its channel as it was.
        ImageFilter redOnly = new CurvesFilter(null, LIFT, null, null);
        assertEquals(Color.rgb(159, 100, 100), filter(redOnly, Color.rgb(100, 100, 100)));
        CurvePoint[] back = {new CurvePoint(0, 0), new CurvePoint(159, 100), new CurvePoint(255, 255)};
        // rgb maps 100 to 159 first, then blue's own curve maps 159 back to 100.
        ImageFilter rgbThenBlue = new CurvesFilter(LIFT, null, null, back);
        assertEquals(Color.rgb(159, 159, 100), filter(rgbThenBlue, Color.rgb(100, 100, 100)));
    }

    @Test
    public void blurSpreadsABrightPixelAndKeepsTotalBrightness() {
        Bitmap input = filled(9, 9, Color.BLACK);
        input.setPixel(4, 4, Color.WHITE);
        // A single white pixel blurred with radius 2; the result is a new 9x9 bitmap.
        Bitmap output = NativeBlur.blur(input, 2);
        assertNotSame(input, output);
        assertEquals(9, output.getWidth());
        assertEquals(9, output.getHeight());
        assertTrue(Color.red(output.getPixel(4, 4)) < 255);
        assertTrue(Color.red(output.getPixel(5, 4)) > 0 && Color.red(output.getPixel(4, 3)) > 0);
        // The red channel summed over all 81 pixels should stay within 20 of the single pixel's
        // 255, so the blur spreads light without adding or losing much.
        assertEquals(255, Arrays.stream(pixelsOf(output)).map(Color::red).sum(), 20);
    }

    @Test
    public void blurLeavesAUniformImageUniform() {
        int color = Color.rgb(90, 140, 30);
        int[] expected = new int[20 * 15];
        Arrays.fill(expected, color);
        // Radius 25 exceeds both sides of the 20x15 image, so this also checks that edge handling
        // neither darkens nor tints a uniform colour.
        assertArrayEquals(expected, pixelsOf(NativeBlur.blur(filled(20, 15, color), 25)));
    }
}
