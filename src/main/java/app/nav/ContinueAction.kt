/*
 * Opens a package's store listing from its name, trying the store app's scheme first.
 */
package app.nav

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import main.MainViewModel

/** A recommended app was tapped: its store page opens (the market app, else the web page). */
class ContinueAction(val viewModel: MainViewModel, val activity: Activity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a package name String; anything else throws ClassCastException.
        val packageName = p1 as String
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // No activity handles the market scheme, so the same listing opens in a browser
            // instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        return Unit
    }
}
