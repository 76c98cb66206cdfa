// Stand-in for androidx.core's FontRequest under its obfuscated name e1.d_2.
package e1

class d_2(
    @JvmField val providerAuthority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>
)
