// Stand-in for androidx.activity.compose.setContent: composes the content with the activity as LocalContext.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import standin.compose.Composition

fun ComponentActivity.setContent(content: (Any?, Any?) -> Any?) {
    // androidx shows a ComposeView; this stub, a plain FrameLayout.
    setContentView(FrameLayout(this))
    val composition = Composition(content, mapOf(AndroidCompositionLocals_androidKt.b to this))
    this.composition = composition
    composition.compose()
}
