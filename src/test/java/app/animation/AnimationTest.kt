/*
 * Checks the animation specs against hand-traced values. The cases are a tween with a delay, a
 * spring's duration and endpoints, a repeated tween seen through an animated value state, and
 * converters and a positivity check called as suspend lambdas. Every spec is asked for values in
 * nanoseconds of play time, with an initial velocity of 0.
 */
package app.animation

import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationTest {
    private val linear = Easing { it }

    @Test
    fun tweenBlendsAfterTheDelay() {
        // 300 ms of animation after a 100 ms delay, 400 ms in total; with linear easing the value
        // is start + (end - start) * (t - 100 ms) / 300 ms, with the fraction clamped to [0, 1].
        val tween = TweenSpec(300, 100, linear)
        // At 50 ms the tween is still inside the delay, so the value stays at the start.
        assertEquals(10f, tween.getValueFromNanos(50_000_000L, 10f, 20f, 0f), 0f)
        // At 250 ms, (250 - 100) / 300 = 0.5, so the value is halfway, at 15.
        assertEquals(15f, tween.getValueFromNanos(250_000_000L, 10f, 20f, 0f), 1e-4f)
        // At 900 ms the time is past delay plus duration, so the fraction clamps to 1.
        assertEquals(20f, tween.getValueFromNanos(900_000_000L, 10f, 20f, 0f), 0f)
        assertEquals(400_000_000L, tween.getDurationNanos(10f, 20f, 0f))
        // A tween with zero duration and zero delay gives the target at time 0.
        assertEquals(20f, TweenSpec(0, 0, linear).getValueFromNanos(0L, 10f, 20f, 0f), 0f)
        // FastOutSlowIn at half time is well ahead of linear, at about 0.775.
        assertEquals(0.775f, Easings.FastOutSlowIn.transform(0.5f), 0.01f)
    }

    @Test
    fun tweenVelocityCountsTheDelayOnce() {
        // 200 ms after a 100 ms delay, asked at 200 ms: the linear slope is 100 / 0.2 s = 500 per
        // second, which holds only if the delay is subtracted once.
        assertEquals(500f, TweenSpec(200, 100, linear).getVelocityFromNanos(200_000_000L, 0f, 100f, 0f), 0.1f)
    }

    @Test
    fun springSettlesAndRefusesNegativeDamping() {
        // Under-damped, critically damped and over-damped springs must all settle.
        for (damping in floatArrayOf(0.5f, 1f, 2f)) {
            val spring = SpringAnimation(damping, 400f, 0.01f)
            val duration = spring.getDurationNanos(0f, 100f, 0f)
            assertTrue(duration in 1_000_000L..10_000_000_000L)
            // At its own reported duration the spring is within 0.05 of the target, and at time 0
            // it sits at the start.
            assertEquals(100f, spring.getValueFromNanos(duration, 0f, 100f, 0f), 0.05f)
            assertEquals(0f, spring.getValueFromNanos(0L, 0f, 100f, 0f), 1e-3f)
        }
        // When start equals target, the duration is zero.
        assertEquals(0L, SpringAnimation(1f, 400f, 0.01f).getDurationNanos(5f, 5f, 0f))
        assertThrows(IllegalArgumentException::class.java) { SpringAnimation(-1f, 400f, 0.01f) }
    }

    @Test
    fun springRefusesAStiffnessThatIsNotPositive() {
        assertThrows(IllegalArgumentException::class.java) { SpringAnimation(1f, 0f, 0.01f) }
    }

    @Test
    fun repeatedTweenReversesAndStateStartsAtInitial() {
        // A 100 ms tween repeated twice with no offset; the second leg runs backwards, so 120 ms
        // is 20 ms into the reverse: 10 * (1 - 0.2) = 8.
        val spec = RepeatSpec(DurationBasedSpec(100, 0, linear), 2, 0L)
        val state = AnimatedValueState(AnimationOwner(), 0f, 10f, VectorConverters.floatConverter, spec)
        // The state's value begins at the initial 0f, not at the target 10f.
        assertEquals(0f, state.value)
        assertEquals(5f, state.animation.getValueFromNanos(50_000_000L) as Float, 1e-4f)
        assertEquals(8f, state.animation.getValueFromNanos(120_000_000L) as Float, 1e-4f)
        assertTrue(state.animation.isInfinite)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun convertersRoundTripAndPositiveCheck() {
        // The converter functions are stored untyped, so they are cast to (Any?) -> Any? to call
        // them; the round trip must keep the negative component.
        val c = VectorConverters.intOffsetConverter
        val v = (c.convertToVector as (Any?) -> Any?)(IntOffset(3, -4))
        assertEquals(IntOffset(3, -4), (c.convertFromVector as (Any?) -> Any?)(v))
        assertEquals(0.25f, Easings.tokenSource.transform(0.25f))
        val done = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        // The check is invoked like a suspend lambda with a continuation that ignores its result;
        // 2f passes and 0f fails, so zero counts as not positive.
        fun check(x: Float) = PositiveValueCheck(2, done).invoke(x, done)
        assertEquals(true, check(2f))
        assertEquals(false, check(0f))
    }
}
