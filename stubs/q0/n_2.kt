// Stand-in for Compose's PointerInputChange under its obfuscated name q0.n_2: a = pointer id, positions packed as Offset.
package q0

class n_2(
    @JvmField val a: Long,
    @JvmField val position: Long,
    @JvmField val previousPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean
)
