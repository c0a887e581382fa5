package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseGestureDetectorTest {
    /** A drag detector: the caller's part, starting on a press and following the moves. */
    static class DragDetector extends BaseGestureDetector {
        PointF centroid;

        DragDetector() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void handleStart(int actionCode, MotionEvent event, int x, int y) {
            if (actionCode == MotionEvent.ACTION_DOWN) {
                reset();
                previousEvent = MotionEvent.obtain(event);
                setLastPosition(x, y);
                inProgress = true;
            }
        }

        @Override
        public void handleInProgress(int actionCode, MotionEvent event) {
            if (actionCode == MotionEvent.ACTION_MOVE) {
                updateEvents(event);
                centroid = getCentroid(event);
                previousEvent.recycle();
                previousEvent = MotionEvent.obtain(event);
            } else if (actionCode == MotionEvent.ACTION_UP) {
                reset();
            }
        }
    }

    private static MotionEvent event(long time, int action, float x, float y, float pressure) {
        return MotionEvent.obtain(0, time, action, x, y, pressure, 1f, 0, 1f, 1f, 0, 0);
    }

    @Test
    public void aDragStartsFollowsItsMovesAndResets() {
        DragDetector detector = new DragDetector();
        assertTrue(detector.onTouchEvent(event(100, MotionEvent.ACTION_MOVE, 1, 1, 1f), 1, 1));
        assertFalse("a move alone starts nothing", detector.inProgress);

        detector.onTouchEvent(event(100, MotionEvent.ACTION_DOWN, 10, 20, 0.5f), 10, 20);
        assertTrue(detector.inProgress);
        assertEquals(10, detector.lastX);
        assertEquals(20, detector.lastY);

        detector.onTouchEvent(event(160, MotionEvent.ACTION_MOVE, 30, 50, 0.75f), 30, 50);
        assertEquals(60, detector.getEventTimeDelta());
        assertEquals(0.75f, detector.pressure, 0f);
        assertEquals(0.5f, detector.previousPressure, 0f);
        assertEquals(30f, detector.getCurrentEvent().getX(), 0f);
        assertEquals(new PointF(30, 50), detector.centroid);

        detector.onTouchEvent(event(200, MotionEvent.ACTION_UP, 30, 50, 0f), 30, 50);
        assertFalse(detector.inProgress);
        assertNull(detector.getCurrentEvent());
        assertNull(detector.previousEvent);
    }

    @Test
    public void theCentroidIsTheMeanOfAllPointers() {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        float[][] points = {{0, 0}, {30, 0}, {0, 60}};
        for (int i = 0; i < 3; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 3, properties, coords,
                0, 0, 1f, 1f, 0, 0, 0, 0);
        assertEquals(new PointF(10, 20), BaseGestureDetector.getCentroid(event));
    }
}
