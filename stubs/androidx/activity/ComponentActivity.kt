// Stand-in for androidx.activity.ComponentActivity: an Activity that holds the Compose content and hands the back
// press first to an open sheet, dialog or menu (its onDismissRequest), then to the callbacks that the content registers
// (the navigation host), newest first.
package androidx.activity

import android.app.Activity
import standin.compose.Composition

open class ComponentActivity : Activity() {
    var composition: Composition? = null
    val backCallbacks = ArrayList<() -> Boolean>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // androidx routes this through its OnBackPressedDispatcher, which this stub does not have.
        if (composition?.dismissTop() == true) return
        for (callback in backCallbacks.reversed()) if (callback()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    /** The permission requests waiting for their answer, by request code. */
    val pendingPermissions = HashMap<Int, (Boolean) -> Unit>()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        pendingPermissions.remove(requestCode)?.invoke(grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
