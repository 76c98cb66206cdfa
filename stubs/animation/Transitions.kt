// Stand-in for Compose's updateTransition / createTransitionAnimation under the readable name animation.Transitions:
// the stand-in's animations finish at once, so every value is its target.
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionState(var current: Any?) {
    fun currentState(): Any? = current
}

class Transition(target: Any?) {
    val transitionState = TransitionState(target)
    val targetValueState = SnapshotMutableStateImpl(target)

    fun segment(): Pair<Any?, Any?> = transitionState.current to targetValueState.value
}

class TransitionAnimation(value: Any?) {
    val animatedValue = SnapshotMutableStateImpl(value)
}

object Transitions {
    @JvmStatic
    fun update(target: Any?, composer: Composer, changed: Int): Transition {
        var transition = composer.rememberedValue()
        if (transition === Composer.Empty) {
            transition = Transition(target)
            composer.updateRememberedValue(transition)
        }
        return (transition as Transition).also {
            it.targetValueState.value = target
            it.transitionState.current = target
        }
    }

    /**
     * Ignores initial, spec and converter and sets the value straight to target, whereas Compose
     * animates from the initial value along the spec.
     */
    @JvmStatic
    fun createAnimation(transition: Transition, initial: Any?, target: Any?, spec: Any?, converter: Any?, composer: Composer, changed: Int): TransitionAnimation {
        var animation = composer.rememberedValue()
        if (animation === Composer.Empty) {
            animation = TransitionAnimation(target)
            composer.updateRememberedValue(animation)
        }
        return (animation as TransitionAnimation).also { it.animatedValue.value = target }
    }
}
