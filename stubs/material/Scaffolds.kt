// Stand-in for Compose material3's Scaffold under the readable name material.Scaffolds: the top bar, then the content
// with its inner padding.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scaffolds {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: Composer, changed: Int
    ) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Scaffold", modifier ?: androidx.compose.ui.Modifier, {
            // Content gets zero padding, and snackbarHost and floatingActionButton are never
            // composed.
            topBar?.let { (it as (Any?, Any?) -> Any?)(composer, 0) }
            (content as (Any?, Any?, Any?) -> Any?)(layout.PaddingValues(), composer, 0)
            bottomBar?.let { (it as (Any?, Any?) -> Any?)(composer, 0) }
        })
    }
}
