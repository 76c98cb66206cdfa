// Stand-in for Compose's Composer.materialize and Modifier.composed: the stand-in has no composed modifiers to run,
// so materialize keeps the chain as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import standin.compose.Modifiers
import standin.compose.PlainElement

fun Composer.materialize(modifier: Modifier): Modifier = modifier

/**
 * Compose runs factory at materialize; here never.
 */
fun Modifier.composed(inspectorInfo: Any?, factory: Any): Modifier = Modifiers.with(this, PlainElement("composed", factory))
