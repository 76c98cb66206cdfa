// Stand-in for Compose foundation's lazy-list measure policy lambda (rememberLazyListMeasurePolicy) under its
// obfuscated name x.m: it keeps what the policy measures with; the stand-in host does not measure.
package x

class m(
    val state: Any?, val isVertical: Boolean, val contentPadding: Any?, val reverseLayout: Boolean, val itemProviderLambda: Any?,
    val verticalArrangement: Any?, val horizontalArrangement: Any?, val stickyHeadersEnabled: Boolean, val beyondBoundsItemCount: Int,
    val coroutineScope: Any?, val graphicsContext: Any?, val horizontalAlignment: Any?, val verticalAlignment: Any?
)
