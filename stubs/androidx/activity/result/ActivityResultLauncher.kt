// Stand-in for androidx.activity's ActivityResultLauncher with the RequestPermission contract: launch asks the activity
// for the permission, and the activity's answer (onRequestPermissionsResult) goes to onResult.
package androidx.activity.result

import androidx.activity.ComponentActivity

class ActivityResultLauncher<I>(val activity: ComponentActivity, val onResult: (Boolean) -> Unit) {
    fun launch(input: I) {
        // androidx uses its ActivityResultRegistry; this calls requestPermissions directly.
        val code = activity.pendingPermissions.size + 1
        activity.pendingPermissions[code] = onResult
        activity.requestPermissions(arrayOf(input as String), code)
    }
}
