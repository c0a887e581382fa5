package unnamed;

import java.util.List;

/** An animation over keyframes ordered by progress; a subclass says how values between them are found. */
public abstract class BaseKeyframeAnimation<K, A> {
    protected final List<Keyframe<K>> keyframes;
    private KeyframeValue<K, A> animatableValue;

    public BaseKeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeValue<K, A> createAnimatableValue();

    /** The value at the given progress. */
    public A getValue(float progress) {
        if (animatableValue == null) {
            animatableValue = createAnimatableValue();
        }
        return animatableValue.getValue(progress);
    }
}
