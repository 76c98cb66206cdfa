// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder (the per-view holder kept in a view tag).
package androidx.customview.poolingcontainer

/**
 * Empty here; the library's holder keeps listeners and releases them.
 */
class PoolingContainerListenerHolder
