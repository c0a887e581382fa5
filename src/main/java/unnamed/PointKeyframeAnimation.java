/*
 * Specializes the base keyframe animation for PointF values, handing its keyframes to a
 * PointAnimatableValue when an animatable value is requested.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeValue<PointF, PointF> createAnimatableValue() {
    return new PointAnimatableValue(keyframes);
  }
}
