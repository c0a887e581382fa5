package unnamed;

/** Tracks an adapter's ad events; handed to the adapters, which call nothing on it. */
public interface AdEventTracker {
}
