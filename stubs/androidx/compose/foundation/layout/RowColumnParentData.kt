// Stand-in for Compose's RowColumnParentData: a Row/Column child's weight and fill (field b).
package androidx.compose.foundation.layout

class RowColumnParentData(@JvmField var weight: Float = 0.0f, @JvmField var b: Boolean = true)
