package app.util

import android.app.Activity
import android.content.Context

/**
 * The dialog's leave action: closes the activity that shows the dialog.
 */
fun handleDialogAction(context: Context) {
    (context as? Activity)?.finish()
}
