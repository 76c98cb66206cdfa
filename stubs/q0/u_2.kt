// Stand-in for Compose's changedToUpIgnoreConsumed under its obfuscated name q0.u_2 (c).
package q0

object u_2 {
    @JvmStatic
    fun c(change: n_2): Boolean = change.previousPressed && !change.pressed
}
