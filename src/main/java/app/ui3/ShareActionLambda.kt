/*
 * Builds click callbacks for undo, saving and sharing. Saving writes the bitmap directly on
 * Android 13 and newer; on older versions it first checks the legacy storage-write permission and
 * otherwise requests it through the launcher, in a rationale, first-request or plain form. Undo
 * reports an index change of -1 before sending an editor action to the drag state.
 */
package app.ui3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.editor.action.EditorAction as UndoEvent
import app.util.requestStoragePermission
import utils.ImageSaver.saveToGallery as saveBitmap
import app.util.wasPermissionRequested
import skywave.draw.food.MainActivity
import skywave.draw.food.R

internal fun undoAction(
    onIndexChange: (Int) -> Unit,
    dragState: DragState,
    context: Context
): () -> Unit = {
    onIndexChange(-1)
    val event = UndoEvent(context)
    dragState.onEvent(event)
}

internal fun ShareActionLambda(
    context: Context,
    bitmap: ImageBitmap?,
    launcher: ActivityResultLauncher<String?>,
): () -> Unit = { //clicked
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // With a null bitmap nothing happens; the toast appears only when saving reports success.
        if (bitmap != null && saveBitmap(bitmap.asAndroidBitmap(), context)) {
            Toast.makeText(context, R.string.photo_saved, Toast.LENGTH_SHORT).show()
        }
    }
    else if (bitmap!=null) {
        val img = bitmap.asAndroidBitmap()
        val activity = context as MainActivity
        // When the permission is already granted, the image is saved at once and confirmed with a
        // toast on success.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (saveBitmap(img, activity)) Toast.makeText(activity, R.string.photo_saved, Toast.LENGTH_SHORT).show()
        }else    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //show popup to request permission(rationale)
            requestStoragePermission(
                activity = activity,
                launcher = launcher,
                showRationale = true
            )
        }else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            val sharedPref = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
            val wasAlreadyGranted = sharedPref.getBoolean(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                false
            )
            // When the stored flag and the requested-before check disagree, the launcher is called
            // in its first-request mode; otherwise a plain request is made.
            if (wasAlreadyGranted != wasPermissionRequested(activity)){
                requestStoragePermission(
                    activity = activity,
                    launcher = launcher,
                    firstRequest = true
                )
            }else{
                requestStoragePermission(
                    activity = activity,
                    launcher = launcher
                )
            }
        }
    }
}

/**
 * The Boolean tells the receiver whether value is a String, so null or any other type gives false.
 */
internal fun shareAction(
    onShare: (String, Boolean) -> Unit,
    text: String,
    value: Any?
): () -> Unit = {
    onShare(text, value is String)
}
