// Stand-in for emoji2's FontRequestMetadataLoader under its obfuscated name p1.l_2: the context and font request to load from.
package p1

class l_2(@JvmField val context: android.content.Context, @JvmField val request: e1.d_2)
