// Stand-in for material-icons-core's Icons (Default = Filled).
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
