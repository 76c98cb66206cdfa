// Stand-in for Compose ui's ZIndexElement (Modifier.zIndex): kept as a modifier, the host does not reorder.
package androidx.compose.ui

class ZIndexElement(val zIndex: Float = 0f) : Modifier
