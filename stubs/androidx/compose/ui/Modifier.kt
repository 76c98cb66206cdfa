// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements that the stand-in's nodes keep.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = standin.compose.Modifiers.combine(this, other)

    interface Element : Modifier

    companion object : Modifier {
        override fun toString() = "Modifier"
    }
}
