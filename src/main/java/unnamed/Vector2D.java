package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector in screen coordinates (y grows downwards).
 */
public class Vector2D extends PointF {

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Copies the other vector's components into this one.
     */
    public void set(Vector2D other) {
        set(other.x, other.y);
    }

    /**
     * Signed angle in degrees, in -180..180, that turns {@code from} onto {@code to}. Positive is
     * clockwise on screen, the same way View.setRotation turns, e.g. (1,0) to (0,1) gives 90.
     */
    public static float angleBetween(Vector2D from, Vector2D to) {
        // cross and dot are sin and cos of the angle, each scaled by both lengths, so atan2
        // cancels the scale. For (1,0) to (0,1), cross is 1 and dot is 0.
        double cross = (double) from.x * to.y - (double) from.y * to.x;
        double dot = (double) from.x * to.x + (double) from.y * to.y;
        // atan2(1, 0) is 90 degrees; a zero-length vector gives atan2(0, 0), which is 0.
        return (float) Math.toDegrees(Math.atan2(cross, dot));
    }
}
