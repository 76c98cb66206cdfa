// Stand-in for Compose's NoInspectorInfo under its obfuscated name x0.o_2 (m).
package x0

object o_2 {
    @JvmField
    val m: Any = "NoInspectorInfo"
}
