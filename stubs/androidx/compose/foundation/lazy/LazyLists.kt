// Stand-in for Compose foundation's lazy lists (LazyListScope, items(list), LazyRow, LazyColumn, LazyListState and the LazyList core's
// interval content and item provider): items are recorded as intervals (also x.h_2's, as the decompiled scopes add them) and all
// composed, the host does not scroll.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.ui.Modifier
import standin.compose.runningComposer

/**
 * Empty here, without Compose's fillParentMaxSize family.
 */
interface LazyItemScope

class LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)

    /** items with the item content as the decompiled code passes it: (scope, index, composer, changed). */
    fun items(count: Int, itemContent: (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit) =
        items(count) { index -> itemContent(this, index, runningComposer, 0) }
}

class LazyListInterval(val key: ((Int) -> Any)?, val item: LazyItemScope.(Int) -> Unit)

class LazyListIntervalContent(content: LazyListScope.() -> Unit) : x.h_2(), LazyListScope {
    val intervals = ArrayList<IntervalList.Interval<LazyListInterval>>()
    var itemCount = 0
        private set

    init {
        content()
    }

    /**
     * contentType is ignored; Compose uses it to reuse compositions between items of the same
     * type.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items(1, if (key != null) { _: Int -> key } else null) { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        intervals.add(IntervalList.Interval(itemCount, count, LazyListInterval(key, itemContent)))
        itemCount += count
    }

    fun interval(index: Int): IntervalList.Interval<LazyListInterval> = intervals.last { it.startIndex <= index }
}

class LazyListItemProviderImpl(
    val state: LazyListState,
    val intervalContent: LazyListIntervalContent,
    val itemScope: LazyItemScopeImpl,
    val keyIndexMap: NearestRangeKeyIndexMap
) : LazyLayoutItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount

    override fun getKey(index: Int): Any {
        val interval = intervalContent.interval(index)
        // With no key this gives the plain index; Compose wraps the index in a default key object.
        return interval.value.key?.invoke(index - interval.startIndex) ?: index
    }

    override fun Item(index: Int, key: Any) {
        val interval = intervalContent.interval(index)
        interval.value.item(itemScope, index - interval.startIndex)
    }
}

class LazyListItemAnimator {
    val modifier: Modifier = Modifier
}

/**
 * Has no scroll offset or scrolling, unlike Compose's state.
 */
class LazyListState(firstVisibleItemIndex: Int = 0) {
    val nearestRange: IntRange = firstVisibleItemIndex until firstVisibleItemIndex + 30
    val remeasurementModifier: Modifier = Modifier
    val awaitLayoutModifier: Modifier = Modifier
    val beyondBoundsInfo: Any = Any()
    val itemAnimator = LazyListItemAnimator()
    val internalInteractionSource: Any? = null
    val prefetchState = LazyLayoutPrefetchState()
}

class LazyListBeyondBoundsState(val state: LazyListState, val beyondBoundsItemCount: Int)

/**
 * contentPadding is ignored; Compose pads the list's content by it.
 */
fun LazyRow(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) =
    lazyList("LazyRow", modifier, content)

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = lazyList("LazyColumn", modifier, content)

fun <T> LazyListScope.items(items: List<T>, itemContent: LazyItemScope.(T) -> Unit) = items(items.size, key = null) { itemContent(items[it]) }

private fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val list = LazyListIntervalContent(content)
    val scope = LazyItemScopeImpl()
    val composer = runningComposer
    composer.emit(kind, modifier, {
        for (interval in list.intervals) {
            for (i in 0 until interval.size) {
                composer.startGroup(interval.value.key?.invoke(i) ?: (interval.startIndex + i))
                try { interval.value.item(scope, i) } finally { composer.endGroup() }
            }
        }
        list.a.composeItems(list.itemCount, scope) { it.item }
    })
}
