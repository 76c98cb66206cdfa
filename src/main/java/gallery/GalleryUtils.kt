package gallery

import android.content.Context
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.nav.NavigationLambda
import app.nav.ShareLambda
import K.Y_2
import K.l_2
import K.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import skywave.draw.food.R

object GalleryUtils {
    private const val SPLASH_MILLIS = 2500L

    /** The splash: the app's name; after a short delay [onFinished] runs (it leaves for the menu). */
    @JvmStatic
    fun drawActionBar(onFinished: NavigationLambda, composer: p_2, changed: Int) {
        composer.startGroup(-1352460113)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("Column", Modifier, {
            composer.emit("Text", Modifier) { text = context.getString(R.string.app_name) }
        })
        if (composer.G() === l_2.a) composer.b0(SplashDelay(onFinished))
        composer.endGroup()
    }

    /** The drawing screen of picture [saveId] from step [index]: the drawing job writes it. */
    @JvmStatic
    fun drawImageGallery(
        isDrawOnScreen: Boolean,
        saveId: Int,
        index: Int,
        isFinishShownAd: Y_2,
        onBack: NavigationLambda,
        onFinish: ShareLambda,
        composer: p_2,
        changed: Int,
    ) {
    }

    /** Runs [onFinished] on the main thread once the splash has shown for a while, unless it left before. */
    private class SplashDelay(val onFinished: () -> Any?) : RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(SPLASH_MILLIS)
                onFinished()
            }
        }

        override fun onForgotten() {
            job?.cancel()
        }

        override fun onAbandoned() = onForgotten()
    }
}
