// Stand-in for a lifecycle CreationExtras.Key (Hilt's creation-callback key) under the readable name app.base.CreationKey.
package app.base

class CreationKey(@JvmField val kind: Int)
