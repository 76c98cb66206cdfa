// Stand-in for Coil's Keyer (the memory-cache key of a request's data) under the readable name app.cache.CacheKeyer.
package app.cache

interface CacheKeyer {
    fun key(any: Any, context: app.request.KeyContext): String?
}
