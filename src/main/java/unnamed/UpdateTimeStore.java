package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.Utils;
import com.jbase.bus.BusNetManager;

/** The bus data's update time (epoch milliseconds) as the server last gave it, kept across runs. */
public final class UpdateTimeStore {
    private UpdateTimeStore() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("update_time", Context.MODE_PRIVATE);
    }

    /** The kept update time, 0 before the server has given one. */
    public static long lastUpdate() {
        return prefs().getLong("updateTime", 0L);
    }

    /** Asks the server for the data's update time, keeps it and hands it to the callback (not called when the request fails). */
    public static void fetchUpdateTime(Consumer<Long> callback) {
        BusNetManager.get("updateTime", Answer.class, (Answer answer) -> {
            if (answer == null) return;
            prefs().edit().putLong("updateTime", answer.updateTime).apply();
            callback.accept(answer.updateTime);
        });
    }

    /** The server's answer. */
    private static final class Answer {
        long updateTime;
    }
}
