// Stand-in for Compose's NoInspectorInfo.
package androidx.compose.ui.platform

/**
 * A plain string here; Compose's NoInspectorInfo is an empty InspectorInfo lambda.
 */
val NoInspectorInfo: Any = "NoInspectorInfo"
