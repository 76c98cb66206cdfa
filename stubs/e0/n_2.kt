// Stand-in for Compose ui-graphics' BlendModeColorFilterHelper under its obfuscated name e0.n_2: a.a(color, mode) = the
// platform tint filter of a packed Color.
package e0

object n_2 {
    class Helper {
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter = android.graphics.PorterDuffColorFilter(N_2.J(color), N_2.M(blendMode))
    }

    @JvmField
    val a = Helper()
}
