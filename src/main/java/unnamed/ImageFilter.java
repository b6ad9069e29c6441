package unnamed;

/**
 * A filter that changes the packed ARGB pixels of an image in place.
 */
public interface ImageFilter {
    /**
     * Filters the width x height pixels (row by row, as from Bitmap.getPixels); alpha is kept.
     */
    void apply(int[] pixels, int width, int height);
}
