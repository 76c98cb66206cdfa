// Stand-in for Compose's VectorizedInfiniteRepeatableSpec (repeatMode 1 = Restart, 2 = Reverse; offset in nanoseconds) under the readable name app.repeat.RepeatedAnimation.
package app.repeat

import app.animation.VectorValue
import app.animation.VectorizedAnimation
import app.animation.VectorizedRepeatableAnimation

class RepeatedAnimation(private val animation: VectorizedRepeatableAnimation, private val repeatMode: Int, private val initialOffsetNanos: Long) : VectorizedAnimation {
    private val periodNanos = (animation.iterations + animation.repeatMode) * 1_000_000L

    override fun isFinished() = true

    /**
     * When t plus the offset is negative, the remainder here comes out negative, unlike Compose's
     * VectorizedInfiniteRepeatableSpec, which uses play time 0 for any total at or below 0.
     */
    private fun playTime(t: Long): Long {
        val total = t + initialOffsetNanos
        val iteration = total / periodNanos
        val inIteration = total % periodNanos
        return if (repeatMode == 2 && iteration % 2 != 0L) periodNanos - inIteration else inIteration
    }

    private fun reversed(t: Long) = repeatMode == 2 && ((t + initialOffsetNanos) / periodNanos) % 2 != 0L

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        animation.getValueFromNanos(playTime(playTimeNanos), initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val v = animation.getVelocityFromNanos(playTime(playTimeNanos), initialValue, targetValue, initialVelocity)
        return if (reversed(playTimeNanos)) v.map { _, x -> -x } else v
    }

    override fun getDurationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) = Long.MAX_VALUE

    override fun getEndVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        getVelocityFromNanos(Long.MAX_VALUE - initialOffsetNanos, initialValue, targetValue, initialVelocity)
}
