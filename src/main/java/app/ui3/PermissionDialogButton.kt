/*
 * Handles a dialog button press by kind. Kind 1 starts the system app-details settings screen for
 * this package, and any other kind shows the permission-failed toast.
 */
package app.ui3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import skywave.draw.food.R

/** The storage rationale's buttons: kind 1 (OK) opens the app's settings to grant it there, kind 2 (Cancel) gives up. */
class PermissionDialogButton(val context: Context, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 1) {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        } else {
            Toast.makeText(context, R.string.common_permission_failed, Toast.LENGTH_SHORT).show()
        }
        // Dismissed in both branches, so the dialog never stays open after a press.
        dialog.dismiss()
    }
}
