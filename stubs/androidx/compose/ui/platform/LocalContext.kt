// Stand-in for androidx.compose.ui.platform.LocalContext (the same local as AndroidCompositionLocals_androidKt.b).
package androidx.compose.ui.platform

val LocalContext get() = AndroidCompositionLocals_androidKt.b
