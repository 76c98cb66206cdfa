// Stand-in for Compose's MutableState under the readable name runtime.MutableState (value read and written untyped).
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
