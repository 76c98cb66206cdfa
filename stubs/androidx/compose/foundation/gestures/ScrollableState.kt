// Stand-in for Compose's ScrollableState.
package androidx.compose.foundation.gestures

interface ScrollableState
