package skywave.draw.food

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.compose.Pointers
import standin.compose.UiNode
import java.time.Duration

/** Reads and plays the user's part on the screen that MainActivity's content shows. */
class Screen(private val activity: MainActivity) {
    val root: UiNode get() = activity.composition!!.root

    fun text(): String = StringBuilder().also { root.render(it) }.toString()

    fun waitFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun shows(label: String): Boolean = find(label) != null

    /** The node showing [label] as text, image name or description. */
    fun find(label: String): UiNode? {
        var found: UiNode? = null
        root.walk { if (found == null && (it.text == label || it.image == label || it.description == label)) found = it }
        return found
    }

    /** Taps the clickable that shows [label]: the node itself or the nearest clickable around it. */
    fun tap(label: String) {
        val path = ArrayList<UiNode>()
        fun search(node: UiNode): Boolean {
            path.add(node)
            if (node.text == label || node.image == label || node.description == label) return true
            if (node.children.any { search(it) }) return true
            path.removeAt(path.size - 1)
            return false
        }
        check(search(root)) { "nothing shows \"$label\"" }
        val handler = path.asReversed().firstNotNullOfOrNull { it.clickHandler() } ?: error("\"$label\" is not clickable")
        handler()
        waitFor(0)
    }

    /** One finger along the points (x1, y1, x2, y2, ...), in screen pixels. */
    fun drag(coordinates: List<Float>) {
        Pointers.drag(root, coordinates.chunked(2) { it[0] to it[1] }) { waitFor(0) }
    }

    @Suppress("DEPRECATION")
    fun back() {
        activity.onBackPressed()
        waitFor(0)
    }
}
