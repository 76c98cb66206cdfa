// Stand-in for Compose's Orientation under the readable name gesture.Orientation.
package gesture

enum class Orientation { Vertical, Horizontal }
