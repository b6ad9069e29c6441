/*
 * Lets a view be dragged with one finger and moved, scaled and rotated with two. Each event goes
 * first to scaleDetector. Its ScaleListener turns focus movement, span-vector angle and scale
 * factor into a TransformInfo, which transformView applies. One-finger drags track a pointer id
 * and a last position, and move the view only while no scale gesture is in progress. The public
 * flags and scale bounds are read at each step.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * Bounds on the resulting scaleX and scaleY, not on one step's factor: at scale 8, a factor of
     * 1.5 gives 12, which is clamped to 10.
     */
    public float minScale = 0.5f;
    public float maxScale = 10.0f;

    /**
     * Holds a pointer id, not an index, because indices shift as fingers lift; ACTION_MOVE maps it
     * back with findPointerIndex.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector = new ScaleGestureDetector(new ScaleListener());

    private class ScaleListener extends ScaleGestureDetector.ScaleGestureListener {
        private float focusX;
        private float focusY;
        private Vector2D currentVector = new Vector2D(focusX, focusY);

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            // Focus and span vector are recorded only here; onScale reads them but never updates
            // them.
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            currentVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            TransformInfo info = new TransformInfo();
            // A disabled feature gets its identity value (scale 1, rotation 0, no shift), so
            // transformView leaves that property as it is.
            info.scale = scaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.rotation = rotateEnabled ? Vector2D.angleBetween(currentVector, detector.getCurrentSpanVector()) : 0.0f;
            info.dx = translateEnabled ? detector.getFocusX() - focusX : 0.0f;
            info.dy = translateEnabled ? detector.getFocusY() - focusY : 0.0f;
            info.pivotX = focusX;
            info.pivotY = focusY;
            info.minScale = minScale;
            info.maxScale = maxScale;

            transformView(view, info);
            return false;
        }
    }

    /**
     * Folds one turn back into range: 200 becomes -160 and -190 becomes 170; only a single 360 is
     * applied.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    private static void translateView(View view, float dx, float dy) {
        float[] deltas = {dx, dy};
        // Maps the delta through the view's scale and rotation, so at scale 2 a move of 10 local
        // units shifts the view 20 pixels in its parent.
        view.getMatrix().mapVectors(deltas);
        view.setTranslationX(view.getTranslationX() + deltas[0]);
        view.setTranslationY(view.getTranslationY() + deltas[1]);
    }

    /**
     * Changing the pivot moves where a scaled or rotated view is drawn. Mapping the local origin
     * before and after the change, then subtracting the shift from the translation, keeps the view
     * in place.
     */
    private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] oldPos = {0.0f, 0.0f};
            view.getMatrix().mapPoints(oldPos);

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            float[] newPos = {0.0f, 0.0f};
            view.getMatrix().mapPoints(newPos);

            view.setTranslationX(view.getTranslationX() - (newPos[0] - oldPos[0]));
            view.setTranslationY(view.getTranslationY() - (newPos[1] - oldPos[1]));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event before the drag logic, so isInProgress below reflects this
        // event.
        scaleDetector.onTouchEvent(view, event);

        if (translateEnabled) {
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        // lastX and lastY are not updated on a move: the view is shifted under the
                        // finger, so the touch stays near its down point in local coordinates.
                        if (!scaleDetector.isInProgress()) {
                            translateView(view, x - lastX, y - lastY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the tracked finger lifts, the other pointer (index 1 if 0 lifted, else
                    // 0) takes over, and the last position is rebased to it so the view does not
                    // jump.
                    int pointerIndexUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndexUp) == activePointerId) {
                        int newIndex = (pointerIndexUp == 0) ? 1 : 0;
                        lastX = event.getX(newIndex);
                        lastY = event.getY(newIndex);
                        activePointerId = event.getPointerId(newIndex);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
            }
        }

        // Consuming every event keeps the later MOVE and UP events of the stream coming to this
        // listener.
        return true;
    }

    private static void transformView(View view, TransformInfo info) {
        // The pivot is set first, keeping the position, so the scale and rotation that follow turn
        // about the gesture focus.
        setPivotKeepPosition(view, info.pivotX, info.pivotY);
        translateView(view, info.dx, info.dy);

        float scale = view.getScaleX() * info.scale;
        scale = Math.max(info.minScale, Math.min(info.maxScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setRotation(normalizeAngle(view.getRotation() + info.rotation));
    }

    private class TransformInfo {
        public float dx;
        public float dy;
        public float scale;
        public float pivotX;
        public float pivotY;
        public float minScale;
        public float maxScale;
        public float rotation;
    }
}
