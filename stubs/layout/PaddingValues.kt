// Stand-in for Compose's PaddingValues (in dp) under the readable name layout.PaddingValues.
package layout

open class PaddingValues(val start: Float = 0f, val top: Float = 0f, val end: Float = 0f, val bottom: Float = 0f)
