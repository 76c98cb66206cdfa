// Stand-in for androidx.activity.ComponentActivity: an Activity that holds the Compose content and hands the back
// press to the callbacks that the content registers (the navigation host), newest first.
package androidx.activity

import android.app.Activity
import standin.compose.Composition

open class ComponentActivity : Activity() {
    var composition: Composition? = null
    val backCallbacks = ArrayList<() -> Boolean>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        for (callback in backCallbacks.reversed()) if (callback()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
