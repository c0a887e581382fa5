package unnamed;

/** A value that an animation takes at one point of its progress (0 at the start, 1 at the end). */
public class Keyframe<T> {
    public final float progress;
    public final T value;

    public Keyframe(float progress, T value) {
        this.progress = progress;
        this.value = value;
    }
}
