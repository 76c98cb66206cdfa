// Stand-in for material3's HorizontalDivider: a divider node.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import standin.compose.runningComposer

fun HorizontalDivider(modifier: Modifier = Modifier) {
    runningComposer.emit("Divider", modifier)
}
