// Stand-in for Compose's Alignment.Companion under its obfuscated name X.b_2.
package X

object b_2 {
    @JvmField val b: Any = "TopStart"
    @JvmField val e: Any = "CenterStart"
    @JvmField val f: Any = "Center"
    @JvmField val g: Any = "CenterEnd"
    @JvmField val k: Any = "Top"
    @JvmField val l: Any = "CenterVertically"
    @JvmField val n: Any = "Start"
}
