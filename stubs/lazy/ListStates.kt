// Stand-in for Compose's rememberLazyListState under the readable name lazy.ListStates: a remembered list position.
package lazy

class ListState(var firstVisibleItemIndex: Int = 0)

object ListStates {
    @JvmStatic
    fun remember(composer: K.p_2): ListState {
        var state = composer.rememberedValue()
        if (state === K.l_2.a) {
            state = ListState()
            composer.updateRememberedValue(state)
        }
        return state as ListState
    }
}
