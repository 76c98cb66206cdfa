// Stand-in for Compose's LayoutDirection under the readable name unit.Direction.
package unit

enum class Direction { Ltr, Rtl }
