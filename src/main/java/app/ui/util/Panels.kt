/*
 * Two composable building blocks: a clickable box that follows an animated offset, and a
 * two-button choice sheet for resuming saved work. Both take the composer and changed flags of the
 * calling composition.
 */
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ChoiceSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Selection
import skywave.draw.food.R

/** Panels: one that slides with [animatable] and closes (animated back to 0, then [onClose]); the saved-step choice. */
object Panels {
    @JvmStatic
    fun animatedPanel(animatable: Animatable<Float, *>, scope: CoroutineScope, onClose: () -> Any?, composer: Composer, changed: Int) {
        Box(
            Modifier.offset(x = animatable.value.dp).clickable {
                // The animation runs in the given scope. onClose runs only after animateTo(0f)
                // completes, so it is not reached if the scope is cancelled first.
                scope.launch {
                    animatable.animateTo(0f)
                    onClose()
                }
            }
        )
    }

    /**
     * Each label string is paired with its callback, and ChoiceSheet's first argument is null.
     */
    @JvmStatic
    fun selectionPanel(selection: Selection, onContinue: () -> Any?, onStartOver: () -> Any?, composer: Composer, changed: Int) =
        ChoiceSheet(null, stringResource(R.string.continue_button) to onContinue, stringResource(R.string.start_over_button) to onStartOver)
}
