// Stand-in for Compose's tween(durationMillis, delayMillis, easing) under the readable name animation.Tweens.
package animation

data class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Any?)

object Tweens {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec =
        TweenSpec(if (defaults and 1 != 0) 300 else durationMillis, if (defaults and 2 != 0) 0 else delayMillis, easing)
}
