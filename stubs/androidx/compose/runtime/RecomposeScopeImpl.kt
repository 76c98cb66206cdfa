// Stand-in for Compose's updateChangedFlags (RecomposeScopeImpl.kt): the stand-in never skips, so the flags pass unchanged.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
