// Stand-in for androidx.core's FontRequest (androidx.core.provider.FontRequest).
package androidx.core.provider

class FontRequest(
    @JvmField val providerAuthority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>
)
