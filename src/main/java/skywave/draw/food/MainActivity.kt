/*
 * Creates the ad manager before setContent, so the content built by AppContentLambda can read ads;
 * because ads is lateinit, reading it any earlier would throw.
 */
package skywave.draw.food

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ads.AdManagerHolder
import app.ui.AppContentLambda
import app.ui.MediationProvider

class MainActivity : ComponentActivity() {
    /** The ad manager, as the app's mediation module provides it. */
    lateinit var ads: AdManagerHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ads = MediationProvider().createManager(applicationContext)
        setContent(AppContentLambda(this, 1))
    }
}
