/*
 * Two composables written directly against the Composer. One is a splash that shows the app name
 * and leaves after a fixed delay. The other is the drawing screen, which picks the colouring, the
 * page strip or the trace canvas for one picture. Both wrap their body in a replace group and keep
 * their state in remembered slots, so the rememberedValue reads must run in the same order on
 * every composition. The splash timer lives in SplashDelay, a RememberObserver that Compose starts
 * when its slot is stored and stops when the slot is forgotten.
 */
package gallery

import androidx.compose.runtime.State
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
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import skywave.draw.food.R

object GalleryUtils {
    /**
     * 2500 ms, two and a half seconds, is the wait before onFinished runs.
     */
    private const val SPLASH_MILLIS = 2500L

    /** The splash: the app's name; after a short delay [onFinished] runs (it leaves for the menu). */
    @JvmStatic
    fun drawActionBar(onFinished: NavigationLambda, composer: Composer, changed: Int) {
        // The group key stays the same on every pass, so the slots read below line up with those
        // of the last composition.
        composer.startReplaceGroup(-1352460113)
        Column { Text(stringResource(R.string.app_name)) }
        // This runs only while the slot is empty, so one SplashDelay is stored on the first
        // composition and later passes keep it; storing it makes Compose call onRemembered, which
        // starts the timer.
        if (composer.rememberedValue() === Composer.Empty) composer.updateRememberedValue(SplashDelay(onFinished))
        composer.endReplaceGroup()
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
        isFinishShownAd: State<*>,
        onBack: NavigationLambda,
        onFinish: ShareLambda,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1781003244)
        // Reads the composition local AndroidCompositionLocals_androidKt.b and casts it to
        // Context, which DragState and the screens below take.
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // Uses or, not ||, so both changed calls always run: each one records its key in a slot,
        // and skipping one would shift every slot read after it.
        val invalid = composer.changed(saveId) or composer.changed(index)
        var state = composer.rememberedValue()
        // DragState is rebuilt on the first pass and whenever the picture or the start step
        // changes. Example: index going from 3 to 4 makes invalid true and stores a new
        // DragState(context, saveId, 4).
        if (invalid || state === Composer.Empty) {
            state = DragState(context, saveId, index)
            composer.updateRememberedValue(state)
        }
        val dragState = state as DragState
        // This read takes the slot after the DragState one. The callback is stored only once, so
        // it keeps calling the onFinish of the first composition.
        var callback = composer.rememberedValue()
        if (callback === Composer.Empty) {
            callback = IndexCallback { onFinish() }
            composer.updateRememberedValue(callback)
        }
        // editorAction is tested before the mode flag; putting the mode test first would hide the
        // colouring in one of the two modes.
        if (dragState.editorAction.value != null) {
            app.ui3.ColouringScreen(dragState, context, onBack, composer)
        } else if (!isDrawOnScreen) {
            // PageStrip gets 0 as its changed flags.
            ComposeHelpers.PageStrip(dragState, dragState.pictureSize, callback as IndexCallback, composer, 0)
        } else {
            app.ui3.TraceCanvas(dragState, context, composer)
        }
        // Closes the group opened at the top; every branch reaches it, so starts and ends stay
        // paired.
        composer.endReplaceGroup()
    }

    /** Runs [onFinished] on the main thread once the splash has shown for a while, unless it left before. */
    private class SplashDelay(val onFinished: () -> Any?) : RememberObserver {
        /**
         * Kept so that onForgotten can cancel the timer; it is null until onRemembered runs.
         */
        private var job: Job? = null

        override fun onRemembered() {
            // Each observer builds its own scope on the main dispatcher, so onFinished runs on the
            // main thread; only the job is kept and cancelled.
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(SPLASH_MILLIS)
                onFinished()
            }
        }

        /**
         * When the splash leaves composition before the delay ends, cancelling stops the pending
         * onFinished; once onFinished has run, the cancel has no effect.
         */
        override fun onForgotten() {
            job?.cancel()
        }

        /**
         * Abandoned means stored but never remembered, so job is still null here and the call does
         * nothing.
         */
        override fun onAbandoned() = onForgotten()
    }
}
