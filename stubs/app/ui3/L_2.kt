// Stand-in for the step-by-step guide's state holder under its obfuscated name app.ui3.L_2: G = the pages (lists of
// lines), o() = the selected picture or null, g = the footnote composable.
package app.ui3

interface L_2 {
    val G: java.util.ArrayList<*>
    val g: Footnote
    fun o(): Int?

    fun interface Footnote {
        fun c(modifier: X.p_2, titleRes: Int, textRes: Int, composer: K.p_2, changed: Int, mask: Int)
    }
}
