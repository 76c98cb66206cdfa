// Stand-in for Compose ui's stringResource and painterResource: read through the composition's context; a painter is
// kept as its resource entry name.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import standin.compose.PainterSpec
import standin.compose.runningComposer

private fun context(): Context = runningComposer.consume(AndroidCompositionLocals_androidKt.b) as Context

fun stringResource(id: Int): String = context().getString(id)

/**
 * Keeps only the entry name; Compose loads the drawable into a bitmap or vector painter.
 */
fun painterResource(id: Int): PainterSpec = PainterSpec(context().resources.getResourceEntryName(id))
