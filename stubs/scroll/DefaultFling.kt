// Stand-in for Compose's DefaultFlingBehavior under the readable name scroll.DefaultFling.
package scroll

class DefaultFling(val decay: Any?) : FlingConfig
