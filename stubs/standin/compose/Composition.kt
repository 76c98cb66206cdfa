// The Compose stand-in's engine (no library class): groups with remembered slots, composition locals, the node
// tree that composables add to, and the driver that recomposes the whole content when state changes.
package standin.compose

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The composer of the running composition, for the stand-in's composables, which are called without one. */
val runningComposer: androidx.compose.runtime.ComposerImpl get() = Composition.current!!.composer

/** A group of the slot table: remembered values in call order, child groups by key and occurrence. */
class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    var cursor = 0
    var isNew = true
    var visited = false
    private val children = LinkedHashMap<Any?, MutableList<Group>>()
    private val seen = HashMap<Any?, Int>()

    fun begin() {
        cursor = 0
        seen.clear()
        visited = true
    }

    fun child(key: Any?): Group {
        val n = seen[key] ?: 0
        seen[key] = n + 1
        val list = children.getOrPut(key) { ArrayList() }
        val group = if (n < list.size) list[n].also { it.isNew = false } else Group(key).also { list.add(it) }
        group.begin()
        return group
    }

    /** The values remembered in this group and in the groups under it. */
    fun allSlots(): List<Any?> = slots + children.values.flatten().flatMap { it.allSlots() }

    /** Marks the children as kept without running them (a skipped group). */
    fun keepAll() {
        children.values.forEach { list -> list.forEach { it.visited = true; it.keepAll() } }
    }

    /** Drops the child groups that this pass did not reach, telling their remembered values. */
    fun prune(forgotten: MutableList<RememberObserver>) {
        val it = children.values.iterator()
        while (it.hasNext()) {
            val list = it.next()
            list.removeAll { g -> if (!g.visited) { g.forgetAll(forgotten); true } else false }
            list.forEach { g -> g.prune(forgotten); g.visited = false }
            if (list.isEmpty()) it.remove()
        }
    }

    private fun forgetAll(forgotten: MutableList<RememberObserver>) {
        slots.forEach { if (it is RememberObserver) forgotten.add(it) }
        children.values.forEach { list -> list.forEach { it.forgetAll(forgotten) } }
    }
}

/** One node of what the screen shows: a layout, text, image, button, canvas and so on. */
class UiNode(var kind: String) {
    var text: String? = null
    var image: String? = null
    var description: String? = null
    var modifier: Any? = null
    var enabled = true
    var onClick: (() -> Unit)? = null
    /** What back does while this node (a sheet, dialog or menu) shows: its onDismissRequest. */
    var onDismiss: (() -> Unit)? = null
    var data: Any? = null
    val children = ArrayList<UiNode>()

    /** The modifier's elements, outermost first. */
    fun elements(): List<Any> = Modifiers.elements(modifier)

    fun clickHandler(): (() -> Unit)? =
        if (!enabled) null else onClick ?: elements().filterIsInstance<ClickElement>().firstOrNull { it.enabled }?.onClick

    fun walk(action: (UiNode) -> Unit) {
        action(this)
        children.toList().forEach { it.walk(action) }
    }

    fun render(out: StringBuilder, depth: Int = 0) {
        out.append("  ".repeat(depth)).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        image?.let { out.append(" [").append(it).append(']') }
        description?.let { out.append(" (").append(it).append(')') }
        if (clickHandler() != null) out.append(" <tap>")
        if (!enabled) out.append(" <disabled>")
        if (elements().any { it is PointerElement }) out.append(" <drag>")
        if (kind == "Canvas" && draws()) out.append(" <drawn>")
        placement()?.let { out.append(" {").append(it).append('}') }
        out.append('\n')
        children.forEach { it.render(out, depth + 1) }
    }

    /** True when the node's draw lambda paints something on a bitmap of the node's size (see [Sizes]). */
    @Suppress("UNCHECKED_CAST")
    private fun draws(): Boolean {
        val onDraw = data as? Function1<*, *> ?: return false
        val size = Sizes.of(this)
        if (size.width <= 0 || size.height <= 0) return false
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        (onDraw as (Any?) -> Any?).invoke(DrawScope(android.graphics.Canvas(bitmap), Size(size.width.toFloat(), size.height.toFloat())))
        val pixels = IntArray(size.width * size.height)
        bitmap.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height)
        return pixels.any { it != 0 }
    }

    /** How the node's offset { } and graphicsLayer scale move it, when they do: "offset 96,0 scale 2.0". */
    @Suppress("UNCHECKED_CAST")
    private fun placement(): String? {
        val parts = ArrayList<String>()
        for (element in elements()) {
            if (element !is PlainElement) continue
            val value = element.args.firstOrNull()
            if (element.name == "offset" && value is Function1<*, *>) {
                val packed = (value as (Any?) -> Any?).invoke(null) as Long
                if (packed != 0L) parts.add("offset ${(packed shr 32).toInt()},${packed.toInt()}")
            }
            if (element.name == "graphicsLayer" && value is Float && value != 1f) parts.add("scale $value")
        }
        return if (parts.isEmpty()) null else parts.joinToString(" ")
    }
}

/** Marker for modifier elements that the stand-in reads. */
interface ModifierElement

class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : ModifierElement

/** A pointer-input block: Compose's (on a PointerInputScope, [compose]) or the decompiled one's (on q0.y_2). */
class PointerElement(val key: Any?, val block: Any, val compose: Boolean = false) : ModifierElement

/** Modifier.semantics: the node's content description. */
class SemanticsElement(val contentDescription: String?) : ModifierElement

class DrawElement(val behind: Boolean, val onDraw: Any) : ModifierElement

/** Any other modifier, kept by name and arguments. */
class PlainElement(val name: String, vararg val args: Any?) : ModifierElement

/** A chain of two modifiers. */
class CombinedModifier(val outer: Any, val inner: Any) : androidx.compose.ui.Modifier

object Modifiers {
    fun elements(modifier: Any?): List<Any> {
        val out = ArrayList<Any>()
        fun add(m: Any?) {
            when (m) {
                null, androidx.compose.ui.Modifier.Companion -> {}
                is CombinedModifier -> { add(m.outer); add(m.inner) }
                is ElementModifier -> out.add(m.element)
                else -> out.add(m)
            }
        }
        add(modifier)
        return out
    }

    fun combine(outer: Any?, inner: Any?): androidx.compose.ui.Modifier = when {
        outer == null || outer === androidx.compose.ui.Modifier.Companion -> inner as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier.Companion
        inner == null || inner === androidx.compose.ui.Modifier.Companion -> outer as androidx.compose.ui.Modifier
        else -> CombinedModifier(outer, inner)
    }

    /** [modifier] followed by [element]. */
    fun with(modifier: Any?, element: ModifierElement): androidx.compose.ui.Modifier = combine(modifier, ElementModifier(element))
}

/** A modifier holding one stand-in element. */
class ElementModifier(val element: ModifierElement) : androidx.compose.ui.Modifier

/**
 * Runs one composition: the content, a slot table that outlives passes, and the node tree of the last pass.
 * Any state write schedules a new pass of the whole content on the main looper.
 */
class Composition(val content: (Any?, Any?) -> Any?, val rootLocals: Map<Any, Any?> = emptyMap()) {
    val composer = androidx.compose.runtime.ComposerImpl(this)
    val rootGroup = Group("root")
    var root = UiNode("Root")
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var composing = false
    private var again = false
    var passes = 0
        private set
    private val afterPass = ArrayList<() -> Unit>()

    /**
     * Posts the pass to the main looper at once, whereas Compose's recomposer waits for the next
     * frame.
     */
    fun invalidate() {
        if (composing) { again = true; return }
        if (scheduled) return
        scheduled = true
        handler.post { scheduled = false; compose() }
    }

    fun runAfterPass(action: () -> Unit) { afterPass.add(action) }

    /**
     * Runs the whole content on every pass, whereas Compose recomposes only the scopes that read
     * the changed state.
     */
    fun compose() {
        var rounds = 0
        do {
            again = false
            composing = true
            current = this
            val forgotten = ArrayList<RememberObserver>()
            try {
                rootGroup.begin()
                root = UiNode("Root")
                composer.startPass(rootGroup, root, rootLocals)
                content(composer, 0)
                composer.endPass()
                root.children.addAll(Overlays.nodes)
                rootGroup.prune(forgotten)
            } finally {
                composing = false
            }
            passes++
            forgotten.forEach { it.onForgotten() }
            Sizes.tell(root)
            val actions = afterPass.toList()
            afterPass.clear()
            actions.forEach { it() }
        } while (again && ++rounds < 10)
        if (again) invalidate()
    }

    /** Back: the last open sheet, dialog or menu takes it and is dismissed; false when none shows. */
    fun dismissTop(): Boolean {
        val dismiss = lastModal()?.onDismiss ?: return false
        dismiss()
        return true
    }

    /** What touches reach: the last open sheet, dialog or menu, else the whole screen. */
    fun touchLayer(): UiNode = lastModal() ?: root

    private fun lastModal(): UiNode? {
        var top: UiNode? = null
        root.walk { node -> if (node.onDismiss != null) top = node }
        return top
    }

    fun dispose() {
        val forgotten = ArrayList<RememberObserver>()
        rootGroup.begin()
        rootGroup.prune(forgotten)
        forgotten.forEach { it.onForgotten() }
    }

    companion object {
        /** The composition that ran last; state writes schedule it. */
        @JvmStatic
        var current: Composition? = null

        @JvmStatic
        fun stateChanged() {
            // Reaches only the composition that ran last, whereas Compose invalidates every
            // composition that read the written state.
            current?.invalidate()
        }
    }
}
