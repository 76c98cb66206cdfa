// Stand-in for Compose's Alignment constants under the readable name ui.Alignments.
package ui

object Alignments {
    @JvmField val start: Any = "Start"
    @JvmField val center: Any = "Center"
}
