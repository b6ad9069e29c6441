package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a list of filters, in the order they were added, on a copy of a bitmap.
 */
public class FilterChain {
    private final List<ImageFilter> filters = new ArrayList<>();

    /**
     * Appends a filter; filters run in the order they were added.
     */
    public void addFilter(ImageFilter filter) {
        filters.add(filter);
    }

    /**
     * Returns a mutable ARGB_8888 copy of the bitmap with every filter applied; the input is left
     * untouched.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        // The copy is a new mutable bitmap, so setPixels below is allowed on it.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        // One int per pixel: a 1000x1000 image needs a 1,000,000-entry array, 4 MB, on top of the
        // bitmap.
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        for (ImageFilter filter : filters) {
            filter.apply(pixels, width, height);
        }
        // Pixels are written back once, after every filter has run.
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
