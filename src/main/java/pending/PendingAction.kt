/*
 * run calls action only; session, repeat and kind are just carried along.
 */
package pending

/** A click's action that waits for the ad shown before it. */
class PendingAction(val session: Any?, val action: Runnable, val repeat: Boolean, val kind: Int) : Runnable {
    override fun run() {
        action.run()
    }
}
