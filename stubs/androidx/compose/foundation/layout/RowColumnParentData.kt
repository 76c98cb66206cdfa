// Stand-in for Compose's RowColumnParentData: a Row/Column child's weight and fill (field b), and the child's parent data
// and weight as the measuring reads them.
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Measurable

/**
 * Has no crossAxisAlignment, unlike Compose's.
 */
class RowColumnParentData(@JvmField var weight: Float = 0.0f, @JvmField var b: Boolean = true)

val Measurable.rowColumnParentData: RowColumnParentData? get() = parentData as? RowColumnParentData

val RowColumnParentData?.weight: Float get() = this?.weight ?: 0.0f
