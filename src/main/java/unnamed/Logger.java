/*
 * Static helpers that turn messages into android.util.Log calls at three levels; the private
 * constructor leaves them reachable only statically.
 */
package unnamed;

import android.util.Log;

/** Logging over android.util.Log: tagged calls, and untagged ones under this class's tag. */
public final class Logger {
    private static final String TAG = Logger.class.getSimpleName();

    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void warn(String tag, String message, Object caller) {
        // The caller's full class name prefixes the message, as in "java.lang.String: msg"; a null
        // caller throws NullPointerException here.
        Log.w(tag, caller.getClass().getName() + ": " + message);
    }

    public static void info(String tag, String message, Object caller) {
        Log.i(tag, caller.getClass().getName() + ": " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logStack(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
