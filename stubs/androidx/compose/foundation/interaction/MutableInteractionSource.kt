// Stand-in for Compose foundation's MutableInteractionSource: a token that clickables share (no interactions are kept).
package androidx.compose.foundation.interaction

open class MutableInteractionSource
