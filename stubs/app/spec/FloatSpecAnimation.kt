// Stand-in for Compose's VectorizedFloatAnimationSpec (a float spec applied to each vector component) under the readable name app.spec.FloatSpecAnimation.
package app.spec

import app.animation.VectorValue
import app.animation.VectorizedAnimation
import app.animation.VectorizedFiniteAnimation

class FloatSpecAnimation(private val spec: VectorizedFiniteAnimation) : VectorizedAnimation {
    override fun isFinished() = false

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        initialValue.map { i, v -> spec.getValueFromNanos(playTimeNanos, v, targetValue[i], initialVelocity[i]) }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        initialValue.map { i, v -> spec.getVelocityFromNanos(playTimeNanos, v, targetValue[i], initialVelocity[i]) }

    override fun getDurationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long =
        (0 until initialValue.size).maxOfOrNull { spec.getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it]) } ?: 0L

    override fun getEndVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        initialValue.map { i, v -> spec.getEndVelocity(v, targetValue[i], initialVelocity[i]) }
}
