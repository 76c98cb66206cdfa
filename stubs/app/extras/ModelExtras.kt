// Stand-in for androidx.lifecycle's CreationExtras under the readable name app.extras.ModelExtras.
package app.extras

class ModelExtras(@JvmField val map: MutableMap<Any, Any?> = HashMap())
