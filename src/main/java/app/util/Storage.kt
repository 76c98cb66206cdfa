/*
 * Helpers for saving a bitmap to the app's files and for asking for the write-storage permission.
 * The asked-once flag lives in a private preferences file, keyed by the permission name.
 * requestStoragePermission writes that flag itself only on the direct path and hands it to the
 * listener otherwise.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import app.ui3.PermissionDialogButton
import app.ui3.PermissionDialogListener
import skywave.draw.food.R
import java.io.File

private const val PREFERENCES = "GENERIC_PREFERENCES"

/** Keeps [bitmap] as the app's own file [name].png (the picture's progress; app.ui.loadCachedImage reads it back). */
fun saveBitmap(context: Context, name: String, bitmap: Bitmap) {
    // use closes the stream even if compress throws, and an existing file of that name is
    // overwritten.
    File(context.filesDir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** True once the app has asked for the storage permission (the flag PermissionDialogListener keeps). */
fun wasPermissionRequested(activity: Activity): Boolean =
    activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)

/**
 * Asks for the storage permission through [launcher]; with [showRationale] the reason is shown first and OK asks, Cancel
 * gives up. [firstRequest] keeps the flag that the app asked.
 */
fun requestStoragePermission(
    activity: Activity,
    launcher: ActivityResultLauncher<String?>,
    showRationale: Boolean = false,
    firstRequest: Boolean = false,
) {
    @Suppress("UNCHECKED_CAST")
    val ask = PermissionDialogListener(false, activity, launcher as ActivityResultLauncher<String>, firstRequest || showRationale)
    if (showRationale) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.permission_required)
            .setMessage(R.string.write_storage_rationale_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, ask)
            .setNegativeButton(R.string.cancel, PermissionDialogButton(activity, 2))
            .show()
    } else {
        // On the rationale path nothing is written here, because the OK button's listener runs
        // instead.
        if (firstRequest) {
            activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true).apply()
        }
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
