package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread after a delay. */
public final class DelayedRunner {
    private DelayedRunner() {
    }

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
