// Stand-in for Compose's Arrangement constants under the readable name layout.Arrangements.
package layout

object Arrangements {
    @JvmField
    val top: VerticalArrangement = object : VerticalArrangement { override fun toString() = "Top" }
}
