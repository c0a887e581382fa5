package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A point at any progress: interpolated in a straight line between the keyframes on either side,
 * and the first or last keyframe's point before the first or after the last.
 */
public class PointAnimatableValue implements KeyframeValue<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public PointF getValue(float progress) {
        Keyframe<PointF> before = keyframes.get(0);
        if (progress <= before.progress) {
            return new PointF(before.value.x, before.value.y);
        }
        for (Keyframe<PointF> after : keyframes) {
            if (progress <= after.progress) {
                float fraction = (progress - before.progress) / (after.progress - before.progress);
                return new PointF(before.value.x + fraction * (after.value.x - before.value.x),
                        before.value.y + fraction * (after.value.y - before.value.y));
            }
            before = after;
        }
        return new PointF(before.value.x, before.value.y);
    }
}
