// Stand-in for Compose's rememberLazyListState under the readable name lazy.ListStates: a remembered list position.
package lazy

import androidx.compose.runtime.Composer

class ListState(var firstVisibleItemIndex: Int = 0)

object ListStates {
    @JvmStatic
    fun remember(composer: Composer): ListState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ListState()
            composer.updateRememberedValue(state)
        }
        return state as ListState
    }
}
