/*
 * Builds a point animation over three keyframes and prints its value at the keyframes and at the
 * two midpoints between them.
 */
package examples;

import android.graphics.PointF;

import java.util.Arrays;

import org.junit.Test;

import unnamed.Keyframe;
import unnamed.PointKeyframeAnimation;

/** Example: a point animated over three keyframes, read at a few progresses. */
public class KeyframeExample {
    @Test
    public void run() {
        PointKeyframeAnimation animation = new PointKeyframeAnimation(Arrays.asList(
                new Keyframe<>(0f, new PointF(0, 0)),
                new Keyframe<>(0.5f, new PointF(100, 50)),
                new Keyframe<>(1f, new PointF(100, 200))));
        // With straight-line interpolation, 0.25 lies halfway from (0,0) to (100,50), giving (50,
        // 25), and 0.75 gives (100, 125).
        for (float progress : new float[] {0f, 0.25f, 0.5f, 0.75f, 1f}) {
            PointF point = animation.getValue(progress);
            System.out.println("progress " + progress + " -> (" + point.x + ", " + point.y + ")");
        }
    }
}
