/*
 * Routes a click on a video activity to one of five behaviours chosen by kind, all acting on the
 * activity given at construction. Kind 1 runs the handler's proceed step immediately, or defers it
 * behind the gate dialog when the handler requires a gate.
 */
package app.ads

import android.content.Context
import android.view.View

import app.gate.GateDialog

import tv.superawesome.sdk.publisher.SAVideoActivity

class VideoClickListener(
    val activity: SAVideoActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val cta = activity
        when (kind) {
            0 -> {
                cta.g.handleClick(view, null)
                cta.d(7)
                return
            }
            1 -> {
                val handler = cta.g
                val context: Context = view.context
                val action = Runnable { handler.proceed(context) }
                // Gated clicks go through the gate dialog first
                if (handler.requiresGate) {
                    // The listener is set before show so the dialog can run the deferred action.
                    // Because it is a shared field, a later gated click replaces it.
                    GateDialog.listener = { action.run() }
                    GateDialog.show(context)
                } else {
                    action.run()
                }
                return
            }
            2 -> {
                cta.b()
                return
            }
            3 -> {
                val video = cta.e
                if (video != null) {
                    // Passes the opposite of the current playing state, so a playing video gets
                    // false.
                    cta.e(!video.isPlaying())
                }
                return
            }
            else -> {
                cta.d(8)
                cta.a()
                return
            }
        }
    }
}
