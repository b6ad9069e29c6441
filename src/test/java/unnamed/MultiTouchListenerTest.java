/*
 * Checks the view transforms that MultiTouchListener sets from touch gestures. A one-finger drag
 * sets translation, a two-finger spread or pinch sets scale, held between 0.5 and 10, and a twist
 * sets rotation. Each event is built by touch() and dispatched by the parent, so later moves
 * arrive after the view has already been moved, scaled or rotated, as on a device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives MultiTouchListener with touches sent through the parent, so the view receives them in its
 * own transformed coordinates as on a device. The 200x200 view sits centred in a 400x400 parent.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {

    /**
     * Encodes pointer index 1 in the action, so the event reports the second finger going down
     * rather than the first.
     */
    private static final int SECOND_DOWN =
            MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private FrameLayout parent;
    private View view;
    /**
     * Advanced by 10 for every event, so successive events carry increasing event times.
     */
    private long time;

    @Before
    public void setUp() {
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view, new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        // Measuring and laying out gives the view the bounds 100..300 on both axes, so touches
        // near 200,200 land on it.
        parent.layout(0, 0, 400, 400);
        view.setOnTouchListener(new MultiTouchListener());
    }

    /**
     * Sends one event in parent coordinates; xy holds x,y for each finger, ids 0, 1, ...
     */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1.0f;
            coords[i].size = 1.0f;
        }
        time += 10;
        MotionEvent event = MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0,
                1.0f, 1.0f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        // Sending the event through the parent rather than to the view makes the parent hit-test
        // the view and map the point through its current translation, scale and rotation.
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Puts two fingers down at the given parent positions.
     */
    private void twoFingersDown(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // The second event lists both fingers, because a multi-pointer event carries every finger
        // that is still down.
        touch(SECOND_DOWN, x0, y0, x1, y1);
    }

    @Test
    public void oneFingerDragMovesViewWithFinger() {
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 230, 210);
        assertEquals(30, view.getTranslationX(), 0.5f);
        assertEquals(10, view.getTranslationY(), 0.5f);
        // The finger is now 50, 40 from where it went down, and the view has already moved 30, 10;
        // the expected totals show that the listener does not count the earlier move twice.
        touch(MotionEvent.ACTION_MOVE, 250, 240);
        assertEquals(50, view.getTranslationX(), 0.5f);
        assertEquals(40, view.getTranslationY(), 0.5f);
    }

    @Test
    public void spreadScalesBySpanRatioWithoutCompounding() {
        twoFingersDown(180, 200, 220, 200);
        touch(MotionEvent.ACTION_MOVE, 160, 200, 240, 200);
        assertEquals(2.0f, view.getScaleX(), 0.05f);
        touch(MotionEvent.ACTION_MOVE, 140, 200, 260, 200);
        // The span grows from 40 to 80 to 120; 3.0 is 120 divided by the starting 40.
        assertEquals(3.0f, view.getScaleX(), 0.05f);
        assertEquals(3.0f, view.getScaleY(), 0.05f);
    }

    @Test
    public void scaleStaysWithinHalfToTen() {
        twoFingersDown(190, 200, 210, 200);
        // A starting span of 20 grown to 400 would be 20x and is held at 10; a span of 2 would be
        // 0.1x and is held at 0.5.
        touch(MotionEvent.ACTION_MOVE, 0, 200, 400, 200);
        assertEquals(10.0f, view.getScaleX(), 0.01f);
        touch(MotionEvent.ACTION_MOVE, 199, 200, 201, 200);
        assertEquals(0.5f, view.getScaleX(), 0.01f);
    }

    @Test
    public void twistRotatesByFingerAngle() {
        twoFingersDown(150, 200, 250, 200);
        // The line between the fingers turns from 0 degrees to 45 and then to 90 while its length
        // stays near 100, so rotation follows the angle and scale stays about 1.
        touch(MotionEvent.ACTION_MOVE, 165, 165, 235, 235);
        assertEquals(45.0f, view.getRotation(), 1.0f);
        touch(MotionEvent.ACTION_MOVE, 200, 150, 200, 250);
        assertEquals(90.0f, view.getRotation(), 1.0f);
        assertEquals(1.0f, view.getScaleX(), 0.05f);
    }
}
