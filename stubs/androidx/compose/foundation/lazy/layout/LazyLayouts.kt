// Stand-in for Compose foundation's lazy-layout core (IntervalList, LazyLayout, pinnable items, semantics and
// beyond-bounds modifiers): the stand-in composes every item at once, as the host does not scroll.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.unit.LayoutDirection
import standin.compose.Modifiers
import standin.compose.PlainElement
import standin.compose.runningComposer

interface IntervalList<T> {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)
}

/** The intervals a lazy scope adds, in order. */
class MutableIntervalList<T> : IntervalList<T> {
    val intervals = ArrayList<IntervalList.Interval<T>>()
    var size = 0
        private set

    fun addInterval(size: Int, value: T) {
        // A negative size is not rejected here, unlike Compose, which throws.
        if (size == 0) return
        intervals.add(IntervalList.Interval(this.size, size, value))
        this.size += size
    }

    /** Composes each item as the decompiled scopes add them: [content] gives an interval's (scope, index, composer, changed). */
    fun composeItems(firstKey: Int, scope: Any?, content: (T) -> Any?) {
        val composer = runningComposer
        for (interval in intervals) {
            @Suppress("UNCHECKED_CAST")
            val item = content(interval.value) as (Any?, Any?, Any?, Any?) -> Any?
            for (i in 0 until interval.size) {
                composer.startGroup(firstKey + interval.startIndex + i)
                try { item(scope, i, composer, 0) } finally { composer.endGroup() }
            }
        }
    }
}

/** What a lazy layout shows: a count of items, each composed by index. */
interface LazyLayoutItemProvider {
    val itemCount: Int

    fun Item(index: Int, key: Any)

    /**
     * Gives the plain index; Compose's default wraps it in a default key object.
     */
    fun getKey(index: Int): Any = index

    fun getIndex(key: Any): Int = -1
}

class LazyLayoutPrefetchState

class LazyLayoutPinnedItemList : ArrayList<LazyLayoutPinnableItem>()

class LazyLayoutPinnableItem(val key: Any?, private val pinnedItemList: LazyLayoutPinnedItemList) : PinnableContainer, PinnableContainer.PinnedHandle {
    var index = -1
    var pinsCount = 0
    var parentPinnableContainer: PinnableContainer? = null
    var parentHandle: PinnableContainer.PinnedHandle? = null

    override fun pin(): PinnableContainer.PinnedHandle {
        if (pinsCount == 0) {
            pinnedItemList.add(this)
            parentHandle = parentPinnableContainer?.pin()
        }
        pinsCount++
        return this
    }

    override fun release() {
        // Releasing an unpinned item returns quietly; Compose fails a check there.
        if (pinsCount == 0) return
        pinsCount--
        if (pinsCount == 0) {
            pinnedItemList.remove(this)
            parentHandle?.release()
            parentHandle = null
        }
    }

    fun onDisposed() {
        repeat(pinsCount) { release() }
    }
}

class LazyLayoutSemanticState(val state: Any?, val isVertical: Boolean)

class NearestRangeKeyIndexMap(val nearestRange: IntRange, val content: Any?)

/**
 * The item provider and state are ignored; no semantics are added.
 */
fun Modifier.lazyLayoutSemantics(
    itemProviderLambda: () -> LazyLayoutItemProvider, state: LazyLayoutSemanticState, orientation: Orientation,
    userScrollEnabled: Boolean, reverseScrolling: Boolean
): Modifier = Modifiers.with(this, PlainElement("lazyLayoutSemantics", orientation, userScrollEnabled, reverseScrolling))

fun Modifier.lazyLayoutBeyondBoundsModifier(
    state: Any?, beyondBoundsInfo: Any?, reverseLayout: Boolean, layoutDirection: LayoutDirection,
    orientation: Orientation, enabled: Boolean
): Modifier = Modifiers.with(this, PlainElement("lazyLayoutBeyondBounds", orientation, enabled))

/**
 * prefetchState is ignored and measurePolicy is only kept as node data, not used to measure.
 */
fun LazyLayout(itemProvider: () -> LazyLayoutItemProvider, modifier: Modifier = Modifier, prefetchState: LazyLayoutPrefetchState? = null, measurePolicy: Any?) {
    val composer = runningComposer
    composer.emit("LazyLayout", modifier, {
        val provider = itemProvider()
        for (index in 0 until provider.itemCount) {
            val key = provider.getKey(index)
            composer.startGroup(key)
            try { provider.Item(index, key) } finally { composer.endGroup() }
        }
    }) { data = measurePolicy }
}
