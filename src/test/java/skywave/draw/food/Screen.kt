/*
 * Drives the app's Compose screen from Robolectric tests. It reads the composition's node tree as
 * text and finds nodes by text, image name or description. It plays taps, drags, pinches and back
 * presses on that tree. Every action ends in waitFor, which alternates idling the main looper with
 * polling the coroutine scheduler and OkHttp's call threads until both are quiet, so a test reads
 * the screen only after the work the action started has run. startedActivities and newToasts
 * consume Robolectric's records, so each call reports only what happened since the previous one.
 * The activity must already have set its content, because every reader dereferences its
 * composition with !!.
 */
package skywave.draw.food

import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.compose.Pointers
import standin.compose.UiNode
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import androidx.navigation.NavHostController

/** Reads and plays the user's part on the screen that MainActivity's content shows. */
class Screen(val activity: MainActivity) {
    /**
     * Read through on every access rather than kept, and throws NullPointerException if the
     * activity has no composition yet.
     */
    val root: UiNode get() = activity.composition!!.root

    fun text(): String = StringBuilder().also { root.render(it) }.toString()

    fun waitFor(ms: Long) {
        // Settling before the clock moves runs work that is already due; settling again runs what
        // the advance released and any background work it started.
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    /**
     * Lets the app's background work finish and runs what it posts to the main thread: the coroutine workers' tasks,
     * queued or running whatever their thread does (the scheduler's own counts), and OkHttp's calls.
     */
    private fun settle() {
        // Gives up after ten seconds of wall time and returns without failing, so a task that
        // never ends cannot hang the test.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Quiet only when both sides are idle at once, since idle main-thread tasks may start
            // background work and background work may post back to the looper.
            if (!backgroundBusy() && shadowOf(Looper.getMainLooper()).isIdle) return
            // The short sleep gives worker threads the CPU instead of spinning.
            Thread.sleep(5)
        }
    }

    private fun backgroundBusy(): Boolean {
        // Depends on the coroutine scheduler's toString listing its counters; the cast throws
        // ClassCastException if Dispatchers.Default is not an executor-backed dispatcher.
        val scheduler = (Dispatchers.Default as ExecutorCoroutineDispatcher).executor.toString()
        // A counter counts as busy when its value starts with 1-9, so "queue size = 0" is idle and
        // "blocking tasks = 12" is busy. The stack scan catches enqueued OkHttp calls, whose
        // AsyncCall.run stays on a thread's stack while the request runs.
        return Regex("(queue size|blocking tasks|CPUs acquired) = [1-9]").containsMatchIn(scheduler) ||
            Thread.getAllStackTraces().values.any { stack -> stack.any { it.className.endsWith("RealCall\$AsyncCall") && it.methodName == "run" } }
    }

    /** The first value of type [T] that the composition remembers (the view model, the navigation controller...). */
    inline fun <reified T> remembered(): T? = activity.composition!!.rootGroup.allSlots().firstNotNullOfOrNull { it as? T }

    /** The path of the destination shown, such as "content/3/0/true". */
    fun route(): String? = remembered<NavHostController>()?.currentBackStackEntry?.path

    /**
     * How many toasts earlier newToasts calls have already reported; subtracting it from
     * Robolectric's running count gives the new ones.
     */
    private var toastsSeen = 0

    /** The activities the app started since the last call, as action and data (a chooser: the intent it offers). */
    fun startedActivities(): List<String> {
        val started = ArrayList<String>()
        val application = shadowOf(activity.application)
        // Each nextStartedActivity call removes the intent it returns, so a later call reports
        // none of these; the loop ends at the first null.
        while (true) started.add(describe(application.nextStartedActivity ?: break))
        return started.asReversed()
    }

    /** The toasts shown since the last call (the latest one's text for each). */
    fun newToasts(): List<String> {
        val count = ShadowToast.shownToastCount()
        // Robolectric keeps only the latest toast's text, so a count of 3 with 1 seen gives two
        // entries, both holding the newest text.
        val shown = List(count - toastsSeen) { ShadowToast.getTextOfLatestToast() }
        toastsSeen = count
        return shown
    }

    private fun describe(intent: Intent): String {
        @Suppress("DEPRECATION")
        val offered = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        // A chooser becomes its title plus the wrapped intent, described recursively; a missing
        // title prints as null.
        if (intent.action == Intent.ACTION_CHOOSER && offered != null) return "chooser \"${intent.getStringExtra(Intent.EXTRA_TITLE)}\": ${describe(offered)}"
        // Absent parts drop out and the rest are joined with spaces, as in
        // "android.intent.action.SEND text/plain subject \"Hi\"". A stream is read back through
        // the resolver to report its type and byte count, so the shared content must still be
        // readable here.
        return listOfNotNull(
            intent.action,
            intent.dataString,
            intent.type,
            intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.joinToString(prefix = "to ", separator = ","),
            intent.getStringExtra(Intent.EXTRA_SUBJECT)?.let { "subject \"$it\"" },
            intent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)?.let { uri ->
                val resolver = activity.contentResolver
                "stream $uri reads back ${resolver.getType(uri)}, ${resolver.openInputStream(uri)?.use { it.readBytes().size }} bytes"
            },
        ).joinToString(" ")
    }

    fun shows(label: String): Boolean = find(label) != null

    /** The node showing [label] as text, image name or description. */
    fun find(label: String): UiNode? {
        var found: UiNode? = null
        // Keeps the first match in walk order; later matches are skipped once found is set.
        root.walk { if (found == null && (it.text == label || it.image == label || it.description == label)) found = it }
        return found
    }

    /** Taps the clickable that shows [label]: the node itself or the nearest clickable around it. */
    fun tap(label: String) {
        val path = ArrayList<UiNode>()
        fun search(node: UiNode): Boolean {
            // path works as a stack from the layer down to the current node: on a match it stays
            // as the chain to that node, and on a miss the node is popped again.
            path.add(node)
            if (node.text == label || node.image == label || node.description == label) return true
            if (node.children.any { search(it) }) return true
            path.removeAt(path.size - 1)
            return false
        }
        // Only the touch layer is searched, so a label covered by an open sheet, dialog or menu is
        // missed here even though shows still finds it.
        val layer = activity.composition!!.touchLayer()
        if (!search(layer)) {
            // A label shown nowhere is a test error; a label shown only beneath the layer means
            // the tap lands outside it.
            check(shows(label)) { "nothing shows \"$label\"" }
            layer.onDismiss?.invoke() // a tap outside an open sheet, dialog or menu dismisses it
            // waitFor(0) settles without moving the clock, so only work that is already due runs.
            waitFor(0)
            return
        }
        // Walks from the matched node back up toward the layer and uses the first click handler,
        // so tapping a label inside a button fires the button; with no handler on the path it
        // fails.
        val handler = path.asReversed().firstNotNullOfOrNull { it.clickHandler() } ?: error("\"$label\" is not clickable")
        handler()
        waitFor(0)
    }

    /** Waits, while the app's background work finishes, until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // Up to 100 rounds of a 10 ms sleep plus 100 ms of looper time, about 10 s of simulated
        // time in all; it returns without failing if done never holds.
        repeat(100) {
            if (done()) return
            Thread.sleep(10)
            waitFor(100)
        }
    }

    /** Waits until something shows [label]. */
    fun waitUntilShown(label: String) = waitUntil { shows(label) }

    /** Taps the picture [name] on the menu, then closes the interstitial that may show before its sheet. */
    fun openPicture(name: String) {
        tap(name)
        repeat(50) {
            // Each round taps the ad's close button if it shows, until a BottomSheet node appears;
            // after 50 rounds it returns without the sheet.
            if (shows("Close ad")) tap("Close ad")
            var sheet = false
            root.walk { if (it.kind == "BottomSheet") sheet = true }
            if (sheet) return
            Thread.sleep(10)
            waitFor(100)
        }
    }

    /** One finger along the points (x1, y1, x2, y2, ...), in screen pixels. */
    fun drag(coordinates: List<Float>) {
        // chunked(2) pairs the flat list into points, so [10, 20, 30, 40] becomes (10, 20), (30,
        // 40); an odd count leaves a one-number chunk, and it[1] throws on it.
        Pointers.drag(activity.composition!!.touchLayer(), coordinates.chunked(2) { it[0] to it[1] }) { waitFor(0) }
    }

    /** Two fingers, each four numbers (x1, y1, x2, y2) placing both, in screen pixels. */
    fun pinch(coordinates: List<Float>) {
        // Each group of four numbers is one step placing both fingers, so [0, 0, 100, 0, 0, 0,
        // 200, 0] moves the second finger from (100, 0) to (200, 0) while the first stays at (0,
        // 0).
        Pointers.play(activity.composition!!.touchLayer(), coordinates.chunked(4) { listOf(it[0] to it[1], it[2] to it[3]) }) { waitFor(0) }
    }

    @Suppress("DEPRECATION")
    fun back() {
        // Goes through the activity's onBackPressed, so an open sheet, dialog or menu is dismissed
        // before navigation pops.
        activity.onBackPressed()
        waitFor(0)
    }
}
