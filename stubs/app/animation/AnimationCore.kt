// Stand-in for Compose animation-core internals in the package app.animation names: AnimationSpec, DurationBasedAnimationSpec (DurationBasedSpec, with its tween), AnimationVector (VectorValue), Easing, CubicBezierEasing, SpringSimulation (SpringState), ComplexDouble (Complex), TargetBasedAnimation (TargetAnimation), InfiniteTransition (AnimationOwner), IntHashing.
package app.animation

import app.spec.FloatSpecAnimation
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

interface AnimationSpec {
    fun vectorize(converter: TwoWayConverter): VectorizedAnimation
}

class VectorValue(@JvmField val values: FloatArray) {
    val size: Int get() = values.size
    operator fun get(i: Int): Float = values[i]
    fun map(f: (Int, Float) -> Float) = VectorValue(FloatArray(values.size) { f(it, values[it]) })
    override fun equals(other: Any?) = other is VectorValue && other.values.contentEquals(values)
    override fun hashCode() = values.contentHashCode()
    override fun toString() = values.joinToString(prefix = "VectorValue(", postfix = ")")
}

fun interface Easing {
    fun transform(fraction: Float): Float
}

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        // A fraction below 0 or above 1 is clamped to that range in this stub, unlike Compose's
        // CubicBezierEasing, which returns any fraction outside (0, 1) unchanged.
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var lo = 0f
        var hi = 1f
        repeat(40) {
            val mid = (lo + hi) / 2f
            if (bezier(a, c, mid) < fraction) lo = mid else hi = mid
        }
        return bezier(b, d, (lo + hi) / 2f)
    }

    override fun equals(other: Any?) = other is CubicBezierEasing && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
}

/** tween(durationMillis, delayMillis, easing) for any type: each vector component eased from start to end. */
data class DurationBasedSpec(val durationMillis: Int = 300, val delayMillis: Int = 0, val easing: Easing = Easings.FastOutSlowIn) : AnimationSpec {
    override fun vectorize(converter: TwoWayConverter): VectorizedRepeatableAnimation = VectorizedTween(durationMillis, delayMillis, easing)
}

class VectorizedTween(private val durationMillis: Int, private val delayMillis: Int, private val easing: Easing) : VectorizedRepeatableAnimation {
    private val tween = TweenSpec(durationMillis, delayMillis, easing)

    override fun getIterations() = durationMillis
    override fun getRepeatMode() = delayMillis
    override fun isFinished() = false

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        initialValue.map { i, v -> tween.getValueFromNanos(playTimeNanos, v, targetValue[i], initialVelocity[i]) }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        initialValue.map { i, v -> tween.getVelocityFromNanos(playTimeNanos, v, targetValue[i], initialVelocity[i]) }

    override fun getDurationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        (delayMillis + durationMillis) * 1_000_000L

    override fun getEndVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue) =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

object IntHashing {
    @JvmStatic
    fun hashInt(value: Int): Int = value
}

class Complex(@JvmField var real: Double, @JvmField var imag: Double)

/** A damped spring: evaluate gives the value (high 32 bits) and velocity (low 32 bits) after timeMillis. */
class SpringState {
    @JvmField var finalPosition = 0f
    @JvmField var naturalFrequency = 0.0
    /**
     * A negative ratio is kept as given in this stub, unlike Compose's SpringSimulation, whose
     * dampingRatio setter throws IllegalArgumentException for a value below 0.
     */
    @JvmField var dampingRatio = 0f
    @JvmField var initialized = false

    fun evaluate(initialValue: Float, initialVelocity: Float, timeMillis: Long): Long {
        val x0 = (initialValue - finalPosition).toDouble()
        val v0 = initialVelocity.toDouble()
        val w = naturalFrequency
        val z = dampingRatio.toDouble()
        val t = timeMillis / 1000.0
        val x: Double
        val v: Double
        if (z > 1) {
            val r = w * sqrt(z * z - 1)
            val gMinus = -z * w - r
            val gPlus = -z * w + r
            val bCoef = (gMinus * x0 - v0) / (gMinus - gPlus)
            val aCoef = x0 - bCoef
            x = aCoef * exp(gMinus * t) + bCoef * exp(gPlus * t)
            v = aCoef * gMinus * exp(gMinus * t) + bCoef * gPlus * exp(gPlus * t)
        } else if (z == 1.0) {
            val bCoef = v0 + w * x0
            x = (x0 + bCoef * t) * exp(-w * t)
            v = (bCoef - w * (x0 + bCoef * t)) * exp(-w * t)
        } else {
            val wd = w * sqrt(1 - z * z)
            val sinCoef = (z * w * x0 + v0) / wd
            val e = exp(-z * w * t)
            x = e * (x0 * cos(wd * t) + sinCoef * sin(wd * t))
            v = -z * w * x + e * (-wd * x0 * sin(wd * t) + wd * sinCoef * cos(wd * t))
        }
        val value = (x + finalPosition).toFloat()
        return (value.toRawBits().toLong() shl 32) or (v.toFloat().toRawBits().toLong() and 0xffffffffL)
    }
}

class AnimationOwner(@JvmField val label: String = "InfiniteTransition")

/** An animation from initialValue to targetValue by a spec, read at a play time. */
class TargetAnimation(spec: AnimationSpec, @JvmField val converter: TwoWayConverter, initialValue: Any?, targetValue: Any?, initialVelocity: Any?) {
    private val animation = spec.vectorize(converter)

    @Suppress("UNCHECKED_CAST")
    private fun toVector(value: Any?) = (converter.convertToVector as (Any?) -> VectorValue)(value)
    private val initial = toVector(initialValue)
    private val target = toVector(targetValue)
    private val velocity = if (initialVelocity != null) toVector(initialVelocity) else initial.map { _, _ -> 0f }

    val isInfinite: Boolean get() = animation.isFinished()
    val durationNanos: Long get() = animation.getDurationNanos(initial, target, velocity)

    /**
     * Past durationNanos this stub still reads the value from the spec, unlike Compose's
     * TargetBasedAnimation, which returns the target value once the play time reaches the
     * duration.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValueFromNanos(playTimeNanos: Long): Any? =
        (converter.convertFromVector as (Any?) -> Any?)(animation.getValueFromNanos(playTimeNanos, initial, target, velocity))
}
