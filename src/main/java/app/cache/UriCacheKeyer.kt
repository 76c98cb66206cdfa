package app.cache

import android.net.Uri

import app.request.KeyContext

class UriCacheKeyer: CacheKeyer {
    override fun key(any: Any, context: KeyContext): String? {
        val data = any as Uri
        // Other schemes key on the plain URI string. For resources, uiMode 0x20 gives suffix -32
        // and 0x10 gives -16.
        return if (data.scheme == "android.resource") {
            val configuration = context.context.resources.configuration
            // Night-mode bits of uiMode keep light and dark resource variants apart
            "$data-${configuration.uiMode and 0x30}"
        } else {
            data.toString()
        }
    }
}
