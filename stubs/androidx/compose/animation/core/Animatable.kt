// Stand-in for Compose's animation-core Animatable: a value held in state that animations move to their target
// (the stand-in's animations finish at once).
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

open class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

class Animatable<T, V : AnimationVector>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    var targetValue: T = initialValue
        private set

    val value: T get() = state.value

    /** The value (getValue under its obfuscated name). */
    fun d(): T = value

    var lowerBound: T? = null
        private set
    var upperBound: T? = null
        private set

    fun updateBounds(lowerBound: T? = this.lowerBound, upperBound: T? = this.upperBound) {
        @Suppress("UNCHECKED_CAST")
        if (lowerBound is Comparable<*> && upperBound != null && (lowerBound as Comparable<T>) > upperBound)
            throw IllegalStateException("Upper bound must be greater than lower bound")
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        state.value = clamp(state.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun clamp(v: T): T {
        var r = v
        val lo = lowerBound
        val hi = upperBound
        if (lo != null && (r as Comparable<T>) < lo) r = lo
        if (hi != null && (r as Comparable<T>) > hi) r = hi
        return r
    }

    suspend fun snapTo(targetValue: T) {
        val clamped = clamp(targetValue)
        this.targetValue = clamped
        state.value = clamped
    }

    /**
     * Unlike Compose, which moves the value over frames and returns an AnimationResult, this jumps
     * to the clamped target at once and returns null.
     */
    suspend fun animateTo(targetValue: T, animationSpec: Any? = null): Any? {
        snapTo(targetValue)
        return null
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

/**
 * Compose's tween defaults easing to FastOutSlowInEasing; here it is null.
 */
fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): animation.TweenSpec =
    animation.TweenSpec(durationMillis, delayMillis, easing)

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null)

fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Any? = null): SpringSpec<Any?> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)
