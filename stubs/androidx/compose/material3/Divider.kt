// Stand-in for material3's HorizontalDivider: a divider node.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun HorizontalDivider(modifier: Modifier = Modifier) {
    K.p_2.current.emit("Divider", modifier)
}
