package unnamed;

/**
 * Remaps levels through tone curves: the rgb curve on all three channels, then the red, green and
 * blue curves on their own channel. A null curve leaves its channels unchanged.
 */
public class CurvesFilter implements ImageFilter {
    private final int[] redTable = new int[256];
    private final int[] greenTable = new int[256];
    private final int[] blueTable = new int[256];

    /**
     * Each non-null array holds points sorted by strictly increasing x.
     */
    public CurvesFilter(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        int[] rgbTable = buildTable(rgb);
        int[] redCurve = buildTable(red);
        int[] greenCurve = buildTable(green);
        int[] blueCurve = buildTable(blue);
        for (int i = 0; i < 256; i++) {
            // The rgb curve comes first, then the channel's own curve. Example: rgb maps 100 to
            // 120 and red maps 120 to 130, so a red level of 100 becomes 130.
            redTable[i] = redCurve[rgbTable[i]];
            greenTable[i] = greenCurve[rgbTable[i]];
            blueTable[i] = blueCurve[rgbTable[i]];
        }
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        nativeCurves(pixels, redTable, greenTable, blueTable);
    }

    /**
     * Builds a 256-entry lookup table from a monotone cubic (Fritsch-Carlson) curve through the
     * points; levels outside the first and last x keep the end y. Null or empty gives identity.
     */
    static int[] buildTable(CurvePoint[] points) {
        int[] table = new int[256];
        if (points == null || points.length == 0) {
            for (int i = 0; i < 256; i++) {
                table[i] = i;
            }
            return table;
        }
        int n = points.length;
        // Segment slopes. Equal x values would divide by zero, hence strictly increasing x. With
        // one point there are no segments.
        float[] slopes = new float[n - 1];
        for (int i = 0; i < n - 1; i++) {
            slopes[i] = (points[i + 1].y - points[i].y) / (points[i + 1].x - points[i].x);
        }
        float[] tangents = new float[n];
        // With a single point no tangent is needed: every level maps to that point's y.
        if (n > 1) {
            tangents[0] = slopes[0];
            tangents[n - 1] = slopes[n - 2];
        }
        for (int i = 1; i < n - 1; i++) {
            // Where the neighbouring slopes differ in sign or one is flat, the point is a peak or
            // a plateau, and a zero tangent keeps the curve from overshooting it.
            tangents[i] = slopes[i - 1] * slopes[i] <= 0 ? 0 : (slopes[i - 1] + slopes[i]) / 2;
        }
        // Shrink tangents that would make a segment overshoot, so the curve stays monotone.
        for (int i = 0; i < n - 1; i++) {
            if (slopes[i] == 0) {
                tangents[i] = 0;
                tangents[i + 1] = 0;
                continue;
            }
            float a = tangents[i] / slopes[i];
            float b = tangents[i + 1] / slopes[i];
            float s = a * a + b * b;
            // Tangents are kept inside the circle of radius 3, which keeps a cubic segment
            // monotone. Example: a = b = 3 gives s = 18 and t of about 0.707, so both become about
            // 2.12 times the slope.
            if (s > 9) {
                float t = (float) (3 / Math.sqrt(s));
                tangents[i] = t * a * slopes[i];
                tangents[i + 1] = t * b * slopes[i];
            }
        }
        // Levels only rise, so segment only moves forward. Levels at or past the last x take the
        // branch above, so segment + 1 stays within the array.
        int segment = 0;
        for (int level = 0; level < 256; level++) {
            float y;
            if (level <= points[0].x) {
                y = points[0].y;
            } else if (level >= points[n - 1].x) {
                y = points[n - 1].y;
            } else {
                while (level >= points[segment + 1].x) {
                    segment++;
                }
                CurvePoint p0 = points[segment];
                CurvePoint p1 = points[segment + 1];
                float h = p1.x - p0.x;
                float t = (level - p0.x) / h;
                float t2 = t * t;
                float t3 = t2 * t;
                // Cubic Hermite form: at t = 0 it gives p0.y and at t = 1 it gives p1.y, with the
                // given tangents at each end.
                y = (2 * t3 - 3 * t2 + 1) * p0.y + (t3 - 2 * t2 + t) * h * tangents[segment]
                        + (-2 * t3 + 3 * t2) * p1.y + (t3 - t2) * h * tangents[segment + 1];
            }
            // Rounding and clamping keep every entry a valid level, even when a point's y lies
            // outside 0..255.
            table[level] = Math.max(0, Math.min(255, Math.round(y)));
        }
        return table;
    }

    /**
     * Replaces each channel by its table entry: red by red[r], green by green[g], blue by blue[b].
     */
    private static native void nativeCurves(int[] pixels, int[] red, int[] green, int[] blue);
}
