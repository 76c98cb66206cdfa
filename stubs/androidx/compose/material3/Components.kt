// Stand-in for material3's Button, IconButton, TopAppBar, DropdownMenu, DropdownMenuItem, ModalBottomSheet, AlertDialog
// and the progress indicators: each adds its node to the stand-in tree; a sheet, dialog or open menu takes the back
// press (its onDismissRequest).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import standin.compose.runningComposer

private val composer get() = runningComposer

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    composer.emit("Button", modifier, { RowScope.content() }) { this.enabled = enabled; this.onClick = onClick }
}

/** Button as the decompiled code calls it; bit 2 of [mask] means enabled was not supplied (then true). */
fun Button(
    onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int
) {
    // shape, colors, elevation, border and contentPadding are dropped, unlike Compose, which draws
    // with them.
    Button({ onClick.invoke() }, modifier as Modifier, if (mask and 4 != 0) true else enabled) { content.invoke(this, composer, 6) }
}

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    composer.emit("IconButton", modifier, content) { this.enabled = enabled; this.onClick = onClick }
}

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {}) {
    composer.emit("TopAppBar", modifier, {
        navigationIcon()
        title()
        RowScope.actions()
    })
}

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    if (expanded) composer.emit("DropdownMenu", modifier, { ColumnScope.content() }) { onDismiss = onDismissRequest }
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    composer.emit("DropdownMenuItem", modifier, text) { this.onClick = onClick }
}

fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    composer.emit("BottomSheet", modifier, { ColumnScope.content() }) { onDismiss = onDismissRequest }
}

fun AlertDialog(
    onDismissRequest: () -> Unit, confirmButton: () -> Unit, modifier: Modifier = Modifier, dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null, text: (() -> Unit)? = null,
) {
    composer.emit("Dialog", modifier, {
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }) { onDismiss = onDismissRequest }
}

fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    composer.emit("Progress", modifier)
}

fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) {
    val value = progress()
    // Adds a percent text, so 0.42 gives "42%"; Compose's bar shows no text.
    composer.emit("Progress", modifier) { text = "${(value * 100).toInt()}%"; data = value }
}
