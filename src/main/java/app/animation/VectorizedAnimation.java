/*
 * Contract for an animation over VectorValue, queried by play time in nanoseconds together with
 * the start value, target and start velocity. The same three inputs also decide its total duration
 * and its end velocity.
 */
package app.animation;

public interface VectorizedAnimation {
    VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    boolean isFinished();

    long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getEndVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
