// Stand-in for Compose's remember, key, LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope (with
// createCompositionCoroutineScope and CompositionScopedCoroutineScopeCanceller), rememberUpdatedState
// and derivedStateOf, on the stand-in composer (runningComposer).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import standin.compose.runningComposer
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = runningComposer
    val changed = keys.isNotEmpty() && composer.changed(keys.toList())
    var value = composer.rememberedValue()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = runningComposer
    composer.startGroup(keys.toList())
    try { return block() } finally { composer.endGroup() }
}

private class LaunchedEffectImpl(val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        // Launches in a fresh scope on Dispatchers.Main with no parent, while Compose launches
        // under the composition's own coroutine context.
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    remember(*keys) { LaunchedEffectImpl(block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = onDisposeEffect() }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(*keys) { DisposableEffectImpl(effect) }
}

private class ScopeHolder : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onForgotten() = scope.cancel()
}

/** Runs [effect] after each pass that composed this call. */
fun SideEffect(effect: () -> Unit) = runningComposer.composition.runAfterPass(effect)

fun rememberCoroutineScope(): CoroutineScope = remember { ScopeHolder() }.scope

/** The scope of rememberCoroutineScope as compiled code makes it: runs on the main thread until its holder is forgotten. */
fun createCompositionCoroutineScope(composer: Composer): CoroutineScope = CompositionCoroutineScope(SupervisorJob() + Dispatchers.Main)

class CompositionCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** Holds the scope of rememberCoroutineScope ([coroutineScope]) and cancels it when the composition forgets it. */
class CompositionScopedCoroutineScopeCanceller(@JvmField val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onForgotten() = coroutineScope.cancel()
    override fun onAbandoned() = coroutineScope.cancel()
}

/** LaunchedEffect(key, block) as compiled code calls it: launches [block] when entering the composition or when [key] changes. */
fun LaunchedEffect(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) {
    val keyChanged = composer.changed(key)
    val old = composer.rememberedValue()
    if (keyChanged || old === Composer.Empty) composer.updateRememberedValue(CompiledLaunchedEffectImpl(block))
}

private class CompiledLaunchedEffectImpl(val block: (Any?, Any?) -> Any?) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

/**
 * Nothing is cached: calculation runs again on every read of value, unlike Compose, which keeps
 * the last result until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/**
 * The policy is ignored here.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)
