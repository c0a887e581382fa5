package unnamed;

import android.util.Log;

/** Records the app's events in its log (the analytics server is not here): the name, then key/value pairs. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i("EventTracker", line.toString());
    }
}
