/*
 * Float-only animation spec queried by play time in nanoseconds; SpringAnimation and TweenSpec
 * implement it and wrap themselves in a FloatSpecAnimation when vectorized.
 */
package app.animation;

public interface VectorizedFiniteAnimation extends AnimationSpec {
    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
