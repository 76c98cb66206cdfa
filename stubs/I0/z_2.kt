// Stand-in for Compose's FontWeight constants under their obfuscated name I0.z_2 (h = SemiBold, i = Bold).
package I0

object z_2 {
    @JvmField
    val h: Any = 600

    @JvmField
    val i: Any = 700
}
