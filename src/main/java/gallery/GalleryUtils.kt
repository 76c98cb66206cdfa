package gallery

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.nav.IndexCallback
import app.nav.NavigationLambda
import app.nav.ShareLambda
import app.ui.util.ComposeHelpers
import app.ui3.DragState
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
        Column { Text(stringResource(R.string.app_name)) }
        if (composer.G() === l_2.a) composer.b0(SplashDelay(onFinished))
        composer.endGroup()
    }

    /**
     * The drawing screen of picture [saveId] from step [index]. In guide mode (not [isDrawOnScreen]) it is the page
     * strip: the pages of guide lines, Back and Next, the step counter; every sixth step runs [onFinish] (the
     * interstitial, once per picture). Once the picture is drawn, in either mode, it is its colouring.
     */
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
        composer.startGroup(-1781003244)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val invalid = composer.d(saveId) or composer.d(index)
        var state = composer.G()
        if (invalid || state === l_2.a) {
            state = DragState(context, saveId, index)
            composer.b0(state)
        }
        val dragState = state as DragState
        var callback = composer.G()
        if (callback === l_2.a) {
            callback = IndexCallback { onFinish() }
            composer.b0(callback)
        }
        if (dragState.editorAction.value != null) {
            app.ui3.ColouringScreen(dragState, context, onBack, composer)
        } else if (!isDrawOnScreen) {
            ComposeHelpers.PageStrip(dragState, dragState.pictureSize, callback as IndexCallback, composer, 0)
        } else {
            app.ui3.TraceCanvas(dragState, context, composer)
        }
        composer.endGroup()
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
