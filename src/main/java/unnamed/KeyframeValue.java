package unnamed;

/** The animated value of type A at any progress, worked out from keyframes holding values of type K. */
public interface KeyframeValue<K, A> {
    A getValue(float progress);
}
