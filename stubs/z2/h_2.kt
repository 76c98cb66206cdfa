// Stand-in for a bundled SDK's holder of a shared empty Binder under its obfuscated name z2.h_2.
package z2

object h_2 {
    @JvmField
    val d = android.os.Binder()
}
