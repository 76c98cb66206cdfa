// Stand-in for SuperAwesome's viewable tracker: polls a container every second through CallbackRunnable type 0.
package adapter.dispatch

import android.graphics.Rect
import android.os.Handler
import android.view.ViewGroup

class VisibilityTracker(@JvmField val handler: Handler) {
    @JvmField var visibleTicks = 0
    lateinit var checkRunnable: Runnable

    fun start(container: ViewGroup, listener: app.ads.VisibilityListener) {
        checkRunnable = CallbackRunnable(this, container, listener, 0)
        handler.post(checkRunnable)
    }

    fun stop() = handler.removeCallbacks(checkRunnable)

    companion object {
        @JvmStatic
        fun isVisibleOnScreen(view: ViewGroup): Boolean {
            val rect = Rect()
            return view.getGlobalVisibleRect(rect) && !rect.isEmpty
        }
    }
}
