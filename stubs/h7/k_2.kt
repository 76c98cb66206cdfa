// Stand-in for app.ui3.WizardStepAction under its obfuscated name h7.k_2: the guide's Back (mode 0) and Next arrows;
// index runs from 0 to pages.size (past the last page).
package h7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ui.util.ComposeHelpers

@Suppress("UNCHECKED_CAST")
class k_2(
    val pages: java.util.ArrayList<*>, val scope: n6.e_2, val canGoBack: K.Y_2, val index: ParcelableSnapshotMutableIntState,
    val canGoNext: K.Y_2, val mode: Int
) : X5.a_2 {
    override fun invoke(): Any {
        val back = canGoBack as MutableState<Any?>
        val next = canGoNext as MutableState<Any?>
        if (mode == 0) {
            back.value = true
            if (index.intValue <= pages.size && index.intValue >= 0) {
                next.value = false
                if (index.intValue != pages.size) ComposeHelpers.launchEach(pages[index.intValue] as List<*>, scope)
                index.intValue = index.intValue - 1
            }
        } else {
            back.value = false
            if (index.intValue < pages.size - 1) {
                index.intValue = index.intValue + 1
                ComposeHelpers.launchEach(pages[index.intValue] as List<*>, scope)
            } else if (index.intValue == pages.size - 1) {
                index.intValue = index.intValue + 1
                next.value = true
            }
        }
        return Unit
    }
}
