// Stand-in for emoji2's FontRequestEmojiCompatConfig (androidx.emoji2.text): a config holding its metadata loader,
// FontRequestMetadataLoader: the context and font request to load from.
package androidx.emoji2.text

/**
 * Built from a loader here, where emoji2's public constructor takes a Context and a FontRequest.
 */
class FontRequestEmojiCompatConfig(@JvmField val loader: FontRequestMetadataLoader) {
    class FontRequestMetadataLoader(@JvmField val context: android.content.Context, @JvmField val request: androidx.core.provider.FontRequest)
}
