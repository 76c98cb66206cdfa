/*
 * Animation spec that repeats a duration-based spec a given number of times after a start delay.
 * vectorize turns the inner spec into a repeatable vectorized animation with the same converter,
 * then wraps it in a RepeatedAnimation with the count and the delay. equals and hashCode use the
 * same three fields, so equal specs hash alike.
 */
package app.animation;

import app.repeat.RepeatedAnimation;

public final class RepeatSpec implements AnimationSpec {
    public final int repeatCount;
    public final DurationBasedSpec spec;
    public final long startDelayNanos;

    public RepeatSpec(DurationBasedSpec spec, int repeatCount, long startDelayNanos) {
        super();
        this.spec = spec;
        this.repeatCount = repeatCount;
        this.startDelayNanos = startDelayNanos;
    }

    @Override
    public final VectorizedAnimation vectorize(TwoWayConverter converter) {
        VectorizedRepeatableAnimation vectorizedSpec = this.spec.vectorize(converter);
        long startDelayNanos = this.startDelayNanos;
        return new RepeatedAnimation(vectorizedSpec, this.repeatCount, startDelayNanos);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isRepeatSpec = other instanceof RepeatSpec;
        boolean result = false;
        if (isRepeatSpec) {
            RepeatSpec otherSpec = (RepeatSpec) other;
            if (otherSpec.spec.equals(this.spec) && otherSpec.repeatCount == this.repeatCount) {
                long startDelayNanos = this.startDelayNanos;
                if (otherSpec.startDelayNanos == startDelayNanos) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = this.spec.hashCode() * 31 + IntHashing.hashInt(this.repeatCount);
        long startDelayNanos = this.startDelayNanos;
        // Folds the 64-bit delay into an int by XOR-ing its high and low halves, as Long.hashCode
        // does; for example, a delay of 1 contributes 1.
        return result * 31 + (int) (startDelayNanos ^ startDelayNanos >>> 32);
    }
}
