// Stand-in for Compose's Arrangement under its obfuscated name w.i_2: a = Start, c = Top, g = spacedBy(dp).
package w

object i_2 {
    @JvmField val a: Any = "Start"
    @JvmField val c: Any = "Top"

    @JvmStatic
    fun g(space: Float): Any = "spacedBy($space)"
}
