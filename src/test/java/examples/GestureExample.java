/*
 * Feeds four hand-built MotionEvents through a two-finger pan detector built on
 * BaseGestureDetector: a one-finger down, two moves with two fingers, and an up. PanDetector
 * starts tracking on ACTION_DOWN by copying the event, storing the position and setting
 * inProgress. On each later move it calls updateEvents, prints the pointer count, centroid, time
 * since the last event and pressure change, then swaps in a copy of the new event. ACTION_UP calls
 * reset and prints whether the gesture is still in progress. All output goes to standard output.
 */
package examples;

import android.graphics.PointF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseGestureDetector;

/** Example: a two-finger pan detector built on BaseGestureDetector, fed real MotionEvents. */
@RunWith(RobolectricTestRunner.class)
public class GestureExample {
    static class PanDetector extends BaseGestureDetector {
        PanDetector() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void handleStart(int actionCode, MotionEvent event, int x, int y) {
            if (actionCode == MotionEvent.ACTION_DOWN) {
                // A copy is kept, since the caller still owns the event passed in.
                previousEvent = MotionEvent.obtain(event);
                setLastPosition(x, y);
                inProgress = true;
                System.out.println("start at (" + x + ", " + y + ")");
            }
        }

        @Override
        public void handleInProgress(int actionCode, MotionEvent event) {
            if (actionCode == MotionEvent.ACTION_UP) {
                // inProgress is printed after reset runs.
                reset();
                System.out.println("released, in progress: " + inProgress);
                return;
            }
            // Runs while previousEvent still holds the prior event; it is replaced only at the end
            // of this method.
            updateEvents(event);
            PointF centroid = getCentroid(event);
            System.out.println("pointers " + event.getPointerCount() + ", centroid (" + centroid.x + ", "
                    + centroid.y + "), " + getEventTimeDelta() + " ms after the last event, pressure "
                    + previousPressure + " -> " + pressure);
            // The old copy is recycled before being replaced, so each copy made here is recycled
            // when the next one takes its place.
            previousEvent.recycle();
            previousEvent = MotionEvent.obtain(event);
        }
    }

    private static MotionEvent event(long time, int action, float pressure, float... xy) {
        // One pointer per x,y pair, with ids counting from 0: four floats give two pointers.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = pressure;
        }
        // Down time is 0 and the event time is the given value, so the test's events fall at 0,
        // 16, 40 and 60 ms.
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void run() {
        PanDetector detector = new PanDetector();
        detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 0.4f, 100, 100), 100, 100);
        // The second finger appears within a move event, not through a separate pointer-down
        // action.
        detector.onTouchEvent(event(16, MotionEvent.ACTION_MOVE, 0.5f, 110, 100, 210, 300), 110, 100);
        detector.onTouchEvent(event(40, MotionEvent.ACTION_MOVE, 0.6f, 150, 120, 250, 320), 150, 120);
        detector.onTouchEvent(event(60, MotionEvent.ACTION_UP, 0f, 150, 120), 150, 120);
    }
}
