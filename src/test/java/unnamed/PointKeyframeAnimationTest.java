package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import java.util.Arrays;

import org.junit.Test;

public class PointKeyframeAnimationTest {
    private final PointKeyframeAnimation animation = new PointKeyframeAnimation(Arrays.asList(
            new Keyframe<>(0.2f, new PointF(0, 0)),
            new Keyframe<>(0.6f, new PointF(40, 80)),
            new Keyframe<>(1f, new PointF(40, 0))));

    private void assertPoint(float x, float y, float progress) {
        PointF point = animation.getValue(progress);
        assertEquals("x at " + progress, x, point.x, 1e-4f);
        assertEquals("y at " + progress, y, point.y, 1e-4f);
    }

    @Test
    public void interpolatesBetweenTheKeyframesOnEitherSide() {
        assertPoint(20, 40, 0.4f);
        assertPoint(40, 80, 0.6f);
        assertPoint(40, 20, 0.9f);
    }

    @Test
    public void holdsTheEndKeyframesOutsideTheirRange() {
        assertPoint(0, 0, 0f);
        assertPoint(40, 0, 1.5f);
    }
}
