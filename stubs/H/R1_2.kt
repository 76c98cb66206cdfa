// Stand-in for Material3 Text under its obfuscated name H.R1_2 (b): a Text node.
package H

import androidx.compose.runtime.Composer

object R1_2 {
    @JvmStatic
    fun b(
        text: String, modifier: X.p_2, color: Long, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = androidx.compose.material3.Text(text, modifier as androidx.compose.ui.Modifier)
}
