/*
 * Composes the colouring editor from DragState. It reads the editor phase and brush state, passes
 * them to CardContent, and shows the exit dialog, whose save runs save(). Leaving is driven by the
 * finished flag that DragState.finish sets.
 */
package app.ui3

import androidx.compose.runtime.Composer
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import app.brush.ImageBrush
import app.dialog.DialogHost
import app.editor.action.DrawAction
import app.nav.Callback
import app.nav.ContentLambda
import drawing.PathProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The colouring of the picture: the editor card (toolbar with leave and save, then loading, drawing or the saved
 * picture) and its dialogs; leaving runs [onBack].
 */
fun ColouringScreen(dragState: DragState, context: Context, onBack: () -> Any?, composer: Composer) {
    composer.startReplaceGroup(-1190547125)
    // finished is reset before onBack is posted, so the next recomposition doesn't call onBack
    // again; posting moves the navigation out of composition.
    if (dragState.finished.value) {
        dragState.finished.value = false
        Handler(Looper.getMainLooper()).post { onBack() }
    }
    // Throws while editorAction is still null, so startColouring must set a phase before this
    // screen composes.
    val action = dragState.editorAction.value!!
    val properties = PathProperties(dragState.brushType.value, dragState.isEraser.value, dragState.brushColor.value, dragState.brushSize.value)
    val scope = CoroutineScope(Dispatchers.Main)
    Column(Modifier) {
        CardContent(
            action, 1f, dragState.paths, dragState.undoCount, dragState, context, ImageBrush(), properties,
            dragState.brushColor.value.toArgb().toLong(), scope, dragState.brushSize.value,
        )(this)
    }
    // The dialog shows only while exitDialog holds a state, and its save callback runs save.
    dragState.exitDialog.value?.let { DialogHost.show(it, dragState, Callback { save(dragState, context) }, null, composer, 0) }
    composer.endReplaceGroup()
}

/**
 * Save: the progress is kept, the picture goes to the gallery (asking for storage below API 33), and once it is saved
 * it shows finished; a refused permission leaves the editor as it was.
 */
private fun save(dragState: DragState, context: Context) {
    dragState.exitDialog.value = null
    // The picture is composed from the layer as it is now, before keepProgress starts.
    val picture = dragState.colouredPicture(context)
    dragState.keepProgress(context)
    // From API 33 no storage permission is needed; below that, only a granted
    // WRITE_EXTERNAL_STORAGE counts.
    val allowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val launcher = ActivityResultLauncher<String?>(context as ComponentActivity) { granted ->
        ContentLambda(1, picture, context)(granted)
        if (granted) dragState.showPreview(true)
    }
    ShareActionLambda(context, picture, launcher)()
    // When the permission is already held, the preview shows at once without waiting for the
    // launcher.
    if (allowed) dragState.showPreview(true)
}
