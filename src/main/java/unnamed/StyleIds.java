package unnamed;

/**
 * Attribute sets read with obtainStyledAttributes.
 */
public final class StyleIds {
    /**
     * Callers index into Gallery1, so index 0 must stay galleryItemBackground.
     */
    public static final class styleable {
        /**
         * The theme's gallery item background, at index 0.
         */
        public static final int[] Gallery1 = {android.R.attr.galleryItemBackground};
    }
}
