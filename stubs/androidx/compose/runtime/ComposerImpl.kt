// Stand-in for Compose's composer (androidx.compose.runtime.ComposerImpl): one object remembers slots by group key
// and position, provides composition locals and adds the nodes that composables emit. It never skips.
package androidx.compose.runtime

import standin.compose.Composition
import standin.compose.Group
import standin.compose.UiNode

open class ComposerImpl(val composition: Composition) : Composer {
    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<UiNode>()
    private val locals = ArrayList<Map<Any, Any?>>()
    private var lastRead = false

    val group: Group get() = groups[groups.size - 1]
    val node: UiNode get() = nodes[nodes.size - 1]

    fun startPass(root: Group, rootNode: UiNode, rootLocals: Map<Any, Any?>) {
        groups.clear(); nodes.clear(); locals.clear()
        groups.add(root); nodes.add(rootNode); locals.add(rootLocals)
        lastRead = false
    }

    fun endPass() {
        groups.clear(); nodes.clear(); locals.clear()
    }

    // Groups.
    fun startGroup(key: Any?) {
        groups.add(group.child(key))
        lastRead = false
    }

    fun endGroup() {
        if (groups.size > 1) groups.removeAt(groups.size - 1)
        lastRead = false
    }

    override fun startRestartGroup(key: Int): ComposerImpl { startGroup(key); return this }
    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = end(false)
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(if (dataKey == null) key else Pair(key, dataKey))
    override fun endMovableGroup() = endGroup()
    override fun startDefaults() = startGroup("defaults")
    override fun endDefaults() = endGroup()
    override val defaultsInvalid: Boolean get() = false

    /** Ends a group; with [node] true also the node that the group holds. */
    fun end(node: Boolean) {
        if (node) popNode()
        endGroup()
    }

    /** Ends a restart group. Recomposition always runs the whole content, so no scope is handed back. */
    override fun endRestartGroup(): ScopeUpdateScope? { endGroup(); return null }

    // Skipping: never.
    override val skipping: Boolean get() = false
    override fun skipToGroupEnd() { group.keepAll() }

    // Remembered values.
    override fun rememberedValue(): Any? {
        val g = group
        if (g.cursor < g.slots.size) { lastRead = true; return g.slots[g.cursor++] }
        lastRead = false
        return Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val g = group
        if (lastRead) {
            val old = g.slots[g.cursor - 1]
            g.slots[g.cursor - 1] = value
            if (old !== value && old is RememberObserver) composition.runAfterPass { old.onForgotten() }
        } else {
            g.slots.add(g.cursor++, value)
        }
        lastRead = false
        if (value is RememberObserver) composition.runAfterPass { value.onRemembered() }
    }

    /** True when [value] differs from the one this slot held in the last pass (and then stores it). */
    fun changedValue(value: Any?, same: (Any?, Any?) -> Boolean): Boolean {
        val old = rememberedValue()
        if (old !== Composer.Empty && same(old, value)) return false
        updateRememberedValue(value)
        return true
    }

    override fun changed(value: Any?): Boolean = changedValue(value) { a, b -> a == b }
    override fun changedInstance(value: Any?): Boolean = changedValue(value) { a, b -> a === b }
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)

    /** True while the current group runs for the first time. */
    override val inserting: Boolean get() = group.isNew

    /** Hash of the keys from the root to the current group. */
    override val compoundKeyHash: Int get() = groups.fold(17) { h, g -> 31 * h + g.key.hashCode() }

    // Composition locals.
    override fun consume(local: Any): Any? {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            if (map.containsKey(local)) return map[local]
        }
        return (local as CompositionLocal<*>).defaultValue()
    }

    /** The locals seen here, innermost winning. */
    override val currentCompositionLocalMap: Map<Any, Any?>
        get() {
            // A new map is built on each read, with outer providers copied first so inner ones
            // overwrite them; Compose returns its own persistent CompositionLocalMap instead.
            val out = LinkedHashMap<Any, Any?>()
            locals.forEach { out.putAll(it) }
            return out
        }

    /** Runs [content] with [values] provided. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        locals.add(values.associate { it.local as Any to it.value })
        try { content() } finally { locals.removeAt(locals.size - 1) }
    }

    // Nodes.
    override fun startReusableNode() = startGroup("node")

    /** Opens a layout node; its kind comes later from the measure policy. */
    override fun createNode(factory: Any?) { beginNode(UiNode("Layout")) }
    /**
     * Like createNode, which ignores its factory, this adds a new UiNode on every pass, whereas
     * Compose's useNode reuses the node that an earlier composition made for this group.
     */
    override fun useNode() { beginNode(UiNode("Layout")) }
    override fun endNode() = end(true)

    fun beginNode(child: UiNode): UiNode {
        node.children.add(child)
        nodes.add(child)
        return child
    }

    fun popNode() {
        if (nodes.size > 1) nodes.removeAt(nodes.size - 1)
    }

    /** Adds a node with [modifier], runs [content] inside it and returns it. */
    fun emit(kind: String, modifier: Any?, content: (() -> Unit)? = null, init: UiNode.() -> Unit = {}): UiNode {
        startGroup(kind)
        val child = beginNode(UiNode(kind))
        child.modifier = modifier
        child.init()
        child.description = child.description ?: child.elements().filterIsInstance<standin.compose.SemanticsElement>().lastOrNull()?.contentDescription
        try { content?.invoke() } finally { popNode(); endGroup() }
        return child
    }
}
