/*
 * Base for touch-gesture detectors that keep their own copies of the current and previous
 * MotionEvent, plus their pressures and the time between them. onTouchEvent masks the action and
 * sends it to handleStart until inProgress is set, then to handleInProgress. updateEvents needs
 * previousEvent to be set already. reset recycles both copies and ends the gesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;

public abstract class BaseGestureDetector {
    public final Context context;
    public boolean inProgress;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public float pressure;
    public float previousPressure;
    public long eventTimeDelta;
    public int lastX;
    public int lastY;

    public BaseGestureDetector(Context context) {
        this.lastX = 0;
        this.lastY = 0;
        this.context = context;
    }

    /**
     * Averages every pointer's coordinates; pointers at (0,0) and (10,20) give (5,10).
     */
    public static PointF getCentroid(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        float sumX = 0.0F;
        float sumY = 0.0F;

        for (int i = 0; i < pointerCount; ++i) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        return new PointF(sumX / pointerCount, sumY / pointerCount);
    }

    /**
     * Replaces only currentEvent and leaves previousEvent untouched; if previousEvent is null,
     * getEventTime throws a NullPointerException.
     */
    public void updateEvents(MotionEvent event) {
        MotionEvent previous = this.previousEvent;
        if (this.currentEvent != null) {
            // The old copy goes back to the MotionEvent pool before a new one is obtained, so
            // copies do not pile up per event.
            this.currentEvent.recycle();
            this.currentEvent = null;
        }

        this.currentEvent = MotionEvent.obtain(event);
        // Example: an event at 1050 ms after a previous one at 1000 ms gives 50.
        this.eventTimeDelta = event.getEventTime() - previous.getEventTime();

        // From API level 8, pressure is read at the pointer that caused the action. Older levels
        // use the first pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            this.pressure = event.getPressure(event.getActionIndex());
            this.previousPressure = previous.getPressure(previous.getActionIndex());
        } else {
            this.pressure = event.getPressure(0);
            this.previousPressure = previous.getPressure(0);
        }
    }

    public final long getEventTimeDelta() {
        return this.eventTimeDelta;
    }

    public final void setLastPosition(int lastX, int lastY) {
        this.lastX = lastX;
        this.lastY = lastY;
    }

    public void reset() {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }

        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }

        this.inProgress = false;
    }

    public final MotionEvent getCurrentEvent() {
        return this.currentEvent;
    }

    public final boolean onTouchEvent(MotionEvent event, int x, int y) {
        int actionCode = event.getAction();
        // Masking strips the pointer-index bits, so a second finger's ACTION_POINTER_DOWN matches
        // whichever pointer it is.
        actionCode &= MotionEvent.ACTION_MASK;
        if (!this.inProgress) {
            this.handleStart(actionCode, event, x, y);
        } else {
            this.handleInProgress(actionCode, event);
        }

        // Returns true for every event, whatever the handlers did.
        return true;
    }

    public abstract void handleStart(int actionCode, MotionEvent event, int x, int y);

    public abstract void handleInProgress(int actionCode, MotionEvent event);
}
