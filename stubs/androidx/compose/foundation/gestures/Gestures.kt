// Stand-in for Compose foundation's Orientation and FlingBehavior.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }

interface FlingBehavior
