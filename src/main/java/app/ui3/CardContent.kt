/*
 * Renders an editor card as one white column: a padded toolbar with two confirm buttons, a thin
 * divider, and a body that switches on the current editor action between a loading indicator, a
 * preview and the drawing canvas. Every value is fixed when the card is constructed and only read
 * during invoke, while the two button handlers are built from dragState and kept across
 * recompositions.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brush.ImageBrush
import app.ui.util.ComposeHelpers
import app.common.LoadingIndicator
import app.editor.action.EditorAction
import app.editor.action.LoadAction
import app.editor.action.PreviewAction
import app.editor.content.DrawingContent
import app.editor.content.PreviewContent
import drawing.PathProperties
import app.theme.SpacingLocal
import app.ui3.WizardEventDispatcher as DragStateAction
import kotlinx.coroutines.CoroutineScope

class CardContent(
    val action: EditorAction,
    val toolbarAlpha: Float,
    val paths: SnapshotStateList<*>,
    val changeCount: Int,
    val dragState: DragState,
    val context: Context,
    val brush: ImageBrush,
    val pathProperties: PathProperties,
    val color: Long,
    val coroutineScope: CoroutineScope,
    val strokeWidth: Float,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            // Background comes before padding, so the white fill covers the padded area and the
            // buttons sit inset by the medium spacing on every side.
            val toolbarModifier = Modifier
                .fillMaxWidth()
                .then(ZIndexElement())
                .background(Color.White)
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = SpacingLocal.current.medium,
                    bottom = SpacingLocal.current.medium,
                    start = SpacingLocal.current.medium,
                    end = SpacingLocal.current.medium,
                )
            // The toolbar is always fully visible and enabled in preview mode
            val alpha = if (action == PreviewAction) 1f else toolbarAlpha
            // Enabled if any path exists, any change was counted, or in preview; for example, an
            // empty paths list with changeCount 0 outside preview disables the buttons.
            val enabled = !paths.isEmpty() || changeCount != 0 || action == PreviewAction
            // Keyed on dragState, so each handler is rebuilt only when a different DragState
            // instance arrives; the two handlers differ only in their integer code.
            val firstAction = remember(dragState) { DragStateAction(dragState, 9) }
            val secondAction = remember(dragState) { DragStateAction(dragState, 10) }
            ComposeHelpers.ConfirmButtons(toolbarModifier, enabled, alpha, firstAction, secondAction, currentComposer, 0)

            HorizontalDivider(Modifier.height(0.5.dp))

            Box(Modifier.fillMaxSize()) {
                // LoadAction is tested first; any action that is neither load nor preview reaches
                // the drawing canvas, which also receives that action.
                if (action == LoadAction) {
                    LoadingIndicator()
                } else if (action == PreviewAction) {
                    PreviewContent(context, brush, dragState, paths, pathProperties, color, coroutineScope)
                } else {
                    DrawingContent(strokeWidth, dragState, brush, action, paths, pathProperties, coroutineScope)
                }
            }
        }
    }
}
