// Stand-in for a bundled ad SDK's logger under its obfuscated name r3.a_2: b = log a formatted message.
package r3

object a_2 {
    @JvmStatic
    fun b(format: String, vararg args: Any?) {
        android.util.Log.d("AdSdk", String.format(format, *args))
    }
}
