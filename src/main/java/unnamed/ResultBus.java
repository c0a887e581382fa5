package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's event bus: values posted under a key reach, on the main thread, the observers registered
 * under it whose owner is not destroyed; an observer is dropped when its owner is destroyed. */
public final class ResultBus {
    private static final Map<String, List<Observer<Object>>> OBSERVERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ResultBus() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void register(String key, LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        Observer<Object> entry = (Observer<Object>) observer;
        OBSERVERS.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) OBSERVERS.get(key).remove(entry);
        });
    }

    public static void post(String key, Object value) {
        MAIN.post(() -> {
            List<Observer<Object>> observers = OBSERVERS.get(key);
            if (observers == null) return;
            for (Observer<Object> observer : new ArrayList<>(observers)) observer.onChanged(value);
        });
    }
}
