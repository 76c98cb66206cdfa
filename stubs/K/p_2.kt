// Stand-in for Compose's composer (androidx.compose.runtime.ComposerImpl), under its obfuscated name K.p_2 and its
// readable names (runtime.ComposerImpl, compose.UiComposer): one object remembers slots by group key and position,
// provides composition locals and adds the nodes that composables emit. It never skips.
package K

import androidx.compose.runtime.ProvidedValue
import standin.compose.Composition
import standin.compose.Group
import standin.compose.UiNode

open class p_2(val composition: Composition) : androidx.compose.runtime.Composer, state.CompositionScope {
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

    fun T(key: Int): p_2 { startGroup(key); return this }
    fun startRestartGroup(key: Int): p_2 = T(key)
    fun R(key: Int) = startGroup(key)
    fun startReplaceGroup(key: Int) = startGroup(key)
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    fun P(key: Int, dataKey: Any?) = startGroup(if (dataKey == null) key else Pair(key, dataKey))
    override fun startMovableGroup(key: Int, dataKey: Any?) { P(key, dataKey) }
    override fun endMovableGroup() = endGroup()
    fun N() = startGroup("defaults")
    fun startDefaults() = N()
    fun q() = endGroup()
    fun endDefaults() = endGroup()
    fun w(): Boolean = false
    fun defaultsInvalid(): Boolean = false

    /** Ends a group; with [node] true also the node that the group holds. */
    fun p(node: Boolean) {
        if (node) endNode()
        endGroup()
    }
    fun end(node: Boolean) = p(node)

    /** Ends a restart group. Recomposition always runs the whole content, so no scope is handed back. */
    fun r(): RestartScope? { endGroup(); return null }
    fun endRestartGroup(): RestartScope? = r()

    // Skipping: never.
    fun x(): Boolean = false
    fun isSkipping(): Boolean = false
    fun canSkip(): Boolean = false
    override val skipping: Boolean get() = false
    fun L() { group.keepAll() }
    override fun skipToGroupEnd() = L()
    fun skipGroup() = L()

    // Remembered values.
    fun G(): Any? {
        val g = group
        if (g.cursor < g.slots.size) { lastRead = true; return g.slots[g.cursor++] }
        lastRead = false
        return l_2.a
    }

    fun b0(value: Any?) {
        val g = group
        if (lastRead) {
            val old = g.slots[g.cursor - 1]
            g.slots[g.cursor - 1] = value
            if (old !== value && old is androidx.compose.runtime.RememberObserver) composition.runAfterPass { old.onForgotten() }
        } else {
            g.slots.add(g.cursor++, value)
        }
        lastRead = false
        if (value is androidx.compose.runtime.RememberObserver) composition.runAfterPass { value.onRemembered() }
    }

    override fun rememberedValue(): Any? = G()
    override fun updateRememberedValue(value: Any?) = b0(value)
    fun storedValue(): Any? = G()
    fun storeValue(value: Any?) = b0(value)

    /** True when [value] differs from the one this slot held in the last pass (and then stores it). */
    fun changedValue(value: Any?, same: (Any?, Any?) -> Boolean): Boolean {
        val old = G()
        if (old !== l_2.a && same(old, value)) return false
        b0(value)
        return true
    }

    fun f(value: Any?): Boolean = changedValue(value) { a, b -> a == b }
    fun h(value: Any?): Boolean = changedValue(value) { a, b -> a === b }
    fun d(value: Int): Boolean = f(value)
    fun e(value: Long): Boolean = f(value)
    fun g(value: Boolean): Boolean = f(value)
    fun c(value: Float): Boolean = f(value)
    override fun changed(value: Any?): Boolean = f(value)
    fun changedInstance(value: Any?): Boolean = h(value)
    fun changedInt(value: Int): Boolean = f(value)
    fun changedBoolean(value: Boolean): Boolean = f(value)
    fun changedFloat(value: Float): Boolean = f(value)
    fun hasChanged(value: Any?): Boolean = f(value)

    /** True while the current group runs for the first time. */
    val O: Boolean get() = group.isNew
    val inserting: Boolean get() = group.isNew

    /** Hash of the keys from the root to the current group. */
    val compoundKeyHash: Int get() = groups.fold(17) { h, g -> 31 * h + g.key.hashCode() }
    @Suppress("PropertyName")
    val P: Int get() = compoundKeyHash

    // Composition locals.
    fun k(local: Any): Any? {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            if (map.containsKey(local)) return map[local]
        }
        return (local as androidx.compose.runtime.CompositionLocal<*>).defaultValue()
    }
    fun consume(local: Any): Any? = k(local)
    fun readLocal(local: Any): Any? = k(local)
    override fun read(local: Any): Any? = k(local)

    /** The locals seen here, innermost winning. */
    fun m(): Map<Any, Any?> {
        val out = LinkedHashMap<Any, Any?>()
        locals.forEach { out.putAll(it) }
        return out
    }
    fun currentCompositionLocalScope(): Map<Any, Any?> = m()

    /** Runs [content] with [values] provided. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        locals.add(values.associate { it.local as Any to it.value })
        try { content() } finally { locals.removeAt(locals.size - 1) }
    }

    // Nodes.
    fun V() = startGroup("node")
    fun startReusableNode() = V()

    /** Opens a layout node; its kind comes later from the measure policy. */
    fun l(factory: Any?) = beginNode(UiNode("Layout"))
    fun createNode(factory: Any?) = l(factory)
    fun e0() = beginNode(UiNode("Layout"))
    fun useNode() = e0()

    fun beginNode(child: UiNode): UiNode {
        node.children.add(child)
        nodes.add(child)
        return child
    }

    fun endNode() {
        if (nodes.size > 1) nodes.removeAt(nodes.size - 1)
    }

    /** Adds a node with [modifier], runs [content] inside it and returns it. */
    fun emit(kind: String, modifier: Any?, content: (() -> Unit)? = null, init: UiNode.() -> Unit = {}): UiNode {
        startGroup(kind)
        val child = beginNode(UiNode(kind))
        child.modifier = modifier
        child.init()
        child.description = child.description ?: child.elements().filterIsInstance<standin.compose.SemanticsElement>().lastOrNull()?.contentDescription
        try { content?.invoke() } finally { endNode(); endGroup() }
        return child
    }

    /** What a restart group hands back for its restart lambda; unused, as every pass composes the whole content. */
    class RestartScope {
        @JvmField
        var d: Any? = null
        var block: Any?
            get() = d
            set(value) { d = value }
    }
}
