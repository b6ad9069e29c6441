package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detects a two-finger gesture and reports its focus, span vector and scale factor to a listener.
 * Unlike android.view.ScaleGestureDetector it passes the touched view along and keeps its
 * reference span until the listener accepts a step by returning true from onScale.
 */
public class ScaleGestureDetector {

    /**
     * Callbacks for a gesture; each has a default body so subclasses override only what they use.
     */
    public static abstract class ScaleGestureListener {
        /**
         * Called when a second finger goes down; returning false ignores the gesture.
         */
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Called on each move; returning true makes the current span the new reference span.
         */
        public boolean onScale(View view, ScaleGestureDetector detector) {
            // The default is false, so the reference span stays at the gesture start and the
            // factor measures the whole gesture.
            return false;
        }

        /**
         * Called when fewer than two fingers remain.
         */
        public void onScaleEnd(View view, ScaleGestureDetector detector) {
        }
    }

    private final ScaleGestureListener listener;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float referenceSpan;
    private final Vector2D currentSpanVector = new Vector2D(0.0f, 0.0f);

    public ScaleGestureDetector(ScaleGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one event of the view's touch stream; always returns true.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            // The first finger down and the last finger up both close any open gesture. end()
            // calls onScaleEnd only while a gesture is in progress, so it fires once per gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end(view);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger change restarts the gesture on the first two fingers still down, so
                // the span vector never jumps to a different pair mid-gesture.
                end(view);
                // A POINTER_UP event still lists the lifting finger; skip holds its index so it is
                // left out of the pair.
                int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        ? event.getActionIndex() : -1;
                // Example: lifting index 1 of three fingers pairs 0 and 2; lifting index 0 pairs 1
                // and 2.
                int first = skip == 0 ? 1 : 0;
                int second = (skip == 0 || skip == 1) ? 2 : 1;
                // With fewer than two fingers left, no new gesture starts and moves are ignored.
                if (second < event.getPointerCount()) {
                    measure(event, first, second);
                    // The first onScale factor is measured against the span at the start.
                    referenceSpan = currentSpanVector.length();
                    // If the listener declines, moves are ignored until the next finger change.
                    inProgress = listener.onScaleBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    // Indices 0 and 1 are the pair chosen at begin, since a lifted finger no
                    // longer appears in later events.
                    measure(event, 0, 1);
                    // Returning true makes each factor relative to the last accepted step instead
                    // of the start of the gesture.
                    if (listener.onScale(view, this)) {
                        referenceSpan = currentSpanVector.length();
                    }
                }
                break;
        }
        return true;
    }

    private void measure(MotionEvent event, int first, int second) {
        float x0 = event.getX(first);
        float y0 = event.getY(first);
        float x1 = event.getX(second);
        float y1 = event.getY(second);
        focusX = (x0 + x1) / 2.0f;
        focusY = (y0 + y1) / 2.0f;
        currentSpanVector.set(x1 - x0, y1 - y0);
    }

    private void end(View view) {
        if (inProgress) {
            inProgress = false;
            // inProgress is cleared first, so isInProgress() is false inside onScaleEnd.
            listener.onScaleEnd(view, this);
        }
    }

    /**
     * True while a gesture that the listener accepted has two or more fingers down.
     */
    public boolean isInProgress() {
        return inProgress;
    }

    /**
     * X of the midpoint between the two fingers.
     */
    public float getFocusX() {
        return focusX;
    }

    /**
     * Y of the midpoint between the two fingers.
     */
    public float getFocusY() {
        return focusY;
    }

    /**
     * Current span divided by the reference span; 1 when the reference span is zero.
     */
    public float getScaleFactor() {
        // The zero check covers two fingers at the same spot, whose span is 0.
        return referenceSpan > 0.0f ? currentSpanVector.length() / referenceSpan : 1.0f;
    }

    /**
     * Vector from the first finger to the second in the current event, as a new copy.
     */
    public Vector2D getCurrentSpanVector() {
        return new Vector2D(currentSpanVector.x, currentSpanVector.y);
    }
}
