/*
 * Duration-based float interpolation. After delayNanos, elapsed time is clamped to the duration
 * and turned into a fraction, which goes through the easing and then blends linearly from
 * initialValue to targetValue. Velocity is a one-millisecond backward difference of that value,
 * and the reported duration includes the delay.
 */
package app.animation;

import app.spec.FloatSpecAnimation;

public final class TweenSpec implements VectorizedFiniteAnimation {
    public final long durationNanos;
    public final long delayNanos;
    public final Easing easing;
    public final int durationMillis;

    public final int delayMillis;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        super();
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final VectorizedAnimation vectorize(TwoWayConverter converter) {
        return new FloatSpecAnimation(this);
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // The end velocity is the velocity sampled at delay plus duration, the final instant of
        // the tween.
        return this.getVelocityFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        playTimeNanos = kotlin.ranges.RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        if (playTimeNanos < 0L) {
            return 0.0F;
        } else if (playTimeNanos == 0L) {
            // Any time up to the end of the delay clamps to zero and returns the caller's initial
            // velocity unchanged.
            return initialVelocity;
        } else {
            long previousTimeNanos = playTimeNanos - 1000000L;
            float previousValue = this.getValueFromNanos(previousTimeNanos + this.delayNanos, initialValue, targetValue, initialVelocity);
            float currentValue = this.getValueFromNanos(playTimeNanos + this.delayNanos, initialValue, targetValue, initialVelocity);
            // The value change over the last millisecond, times 1000, gives units per second; for
            // example, values 4.9 and 5.0 give 100.
            return 1000.0F * (currentValue - previousValue);
        }
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        playTimeNanos = kotlin.ranges.RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        float fraction;
        if (this.durationMillis == 0) {
            // A zero duration jumps straight to the target, which avoids dividing 0 by 0.
            fraction = 1.0F;
        } else {
            fraction = (float) playTimeNanos / (float) this.durationNanos;
        }

        if (fraction < 0.0F) {
            fraction = 0.0F;
        }

        if (fraction > 1.0F) {
            fraction = 1.0F;
        }

        fraction = this.easing.transform(fraction);
        // Read of the float converter; the value itself is not used.
        TwoWayConverter floatConverter = VectorConverters.floatConverter;
        // For example, a 300 ms duration, a 100 ms delay and a play time of 250 ms give fraction
        // 0.5. With an easing that keeps 0.5, the value halfway from 0 to 10 is 5.
        return (1.0F - fraction) * initialValue + fraction * targetValue;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return (long) ((this.delayMillis + this.durationMillis) * 1000000L);
    }
}
