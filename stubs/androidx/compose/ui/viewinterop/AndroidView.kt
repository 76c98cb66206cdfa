// Stand-in for Compose's AndroidView: the view is made once, kept in the activity's window while the call stays in
// the composition, and printed as nodes (texts, descriptions, taps that click the view).
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import standin.compose.UiNode
import standin.compose.runningComposer

private class HostedView(val view: View) : RememberObserver {
    override fun onForgotten() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val composer = runningComposer
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val hosted = remember { HostedView(factory(context)) }
    @Suppress("UNCHECKED_CAST")
    val view = hosted.view as T
    // The view goes straight into the activity's content ViewGroup, not into a holder in Compose's
    // layout; with a context that is not an Activity, it is never attached.
    if (view.parent == null) (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
    update(view)
    composer.emit("AndroidView", modifier) { mirror(view, this) }
}

private fun mirror(view: View, node: UiNode) {
    if (view is TextView) node.text = view.text?.toString()
    view.contentDescription?.let { node.description = it.toString() }
    if (view.hasOnClickListeners()) node.onClick = { view.performClick() }
    if (view is ViewGroup) for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child.visibility == View.VISIBLE) node.children.add(UiNode(child.javaClass.simpleName).also { mirror(child, it) })
    }
}
