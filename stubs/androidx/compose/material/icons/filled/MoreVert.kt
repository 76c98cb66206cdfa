// Stand-in for material-icons-core's Icons.Filled.MoreVert: the overflow menu's icon, by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.MoreVert: ImageVector get() = ImageVector("Filled.MoreVert")
