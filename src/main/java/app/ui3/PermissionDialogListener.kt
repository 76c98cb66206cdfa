/*
 * Handles a click on the permission prompt: when a rationale is needed it shows a non-cancelable
 * follow-up dialog whose OK and Cancel go to PermissionDialogButton with codes 1 and 2, otherwise
 * it requests write-storage permission through the launcher directly. Separately, a remembered
 * choice stores true under the permission's name in private shared preferences, written
 * asynchronously by apply, and the clicked dialog is always dismissed last.
 */
package app.ui3

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import skywave.draw.food.R

class PermissionDialogListener(val showRationale: Boolean, val context: Context, val permissions: ActivityResultLauncher<String>, val rememberChoice: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i1: Int) {
        if (showRationale) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.permission_required)
            builder.setMessage(R.string.write_storage_rationale_message)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.ok, PermissionDialogButton(context, 1))
            builder.setNegativeButton(R.string.cancel, PermissionDialogButton(context, 2))
            builder.show()
        } else {
            val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
            permissions.launch(permission)
        }
        if (rememberChoice) {
            val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
            val sharedPreferences = context.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(permission, true)
            editor.apply()
        }
        di.dismiss()
    }
}
