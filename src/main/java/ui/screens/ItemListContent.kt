/*
 * Draws one of three Compose contents, chosen by type, from the same four-argument invoke. Type 0
 * reads a save id, an index and a draw flag from a back-stack entry and calls
 * GalleryUtils.drawImageGallery. Type 1 draws nested lists of lines with a colour per row, and any
 * other type draws a flat list of lines whose trim comes from a Pair. The three stored fields
 * change meaning with type, so each branch casts them differently; the secondary constructor wires
 * them up for type 1.
 */
package ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import T6.c_2
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.drawing2.Line
import gallery.GalleryUtils
import nav.GalleryAction
import nav.SavedAction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// type selects which content this lambda draws
class ItemListContent(
    val wallpaper: Any?,
    val value: Any?,
    val currentPageSize: Any?,
    val type: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

  /**
   * For type 1, wallpaper holds the Boolean flag state, value holds the list of line lists, and
   * currentPageSize holds the page state.
   */
  constructor(value: ArrayList<*>, currentPage: ParcelableSnapshotMutableIntState,  nextEnabled: State<*>) : this(
        nextEnabled,
        value,
        currentPage,
        1
    )


    /**
     * Each branch casts its arguments itself, so a wrong type throws ClassCastException. Type 0
     * uses only the second and third arguments, and the other branches use only the third and
     * fourth.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (type) {
            0 -> {
                val navBackStackEntry = second as NavBackStackEntry
                val composer = third as Composer
                // getInt yields 0 for a missing key, so saveId is null only when arguments is
                // null.
                val saveId = navBackStackEntry.arguments?.getInt("save_id_key")
                // The ?: 0 fallback applies only when arguments is null.
                val position = navBackStackEntry.arguments?.getInt("index") ?: 0
                // getBoolean yields false for a missing key, so true is used only when arguments
                // is null.
                val isDrawScreen = navBackStackEntry.arguments?.getBoolean("is_draw_on_screen") ?: true

                saveId?.let { saveId ->
                    GalleryUtils.drawImageGallery(
                        isDrawScreen,
                        saveId,
                        position,
                        wallpaper as State<*>,
                        value as SavedAction,
                        currentPageSize as GalleryAction,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                val composer = third as Composer
                // Drawing is skipped only when changed masked with 0x81 equals 128 and
                // composer.skipping is true. For example, 128 may skip, but 129 and 0 always draw.
                val changed = (fourth as Number).toInt()
                // draw unless the composer may skip this group
                if ((changed and 0x81) != 128 || !composer.skipping) {
                    // Every element of value must be an Iterable of Line. The outer index is the
                    // row that is compared with the current page.
                    val valueWallpaper = value as ArrayList<*>
                    for (linePosition in valueWallpaper.indices) {
                        // Each startReplaceGroup call is matched by endReplaceGroup() at the end of the same outer
                        // iteration. Keep the pair together so the two calls stay balanced.
                        composer.startReplaceGroup(1270310549)


                        for (line in (valueWallpaper[linePosition]) as Iterable<Line>) {
                            val currentPageValu = (currentPageSize as ParcelableSnapshotMutableIntState)
                            // With page 2 and the flag true, row 3 is red and the other rows are
                            // black. With the flag false, no row is pressed and row 2 gets the
                            // fixed colour.
                            val pressed = linePosition - 1 == currentPageValu.i() &&
                                    ((wallpaper as State<*>).value as Boolean)
                            // Pressed wins. The current page gets the fixed colour only while the
                            // flag is false, and every other line gets Color.Black.
                            val selectedColor = if (pressed) Color.Red.value.toLong()
                            else if (linePosition == currentPageValu.i() && !((wallpaper as State<*>).value as Boolean)
                            ) Color(1828769023).value.toLong()
                            else Color.Black.value.toLong()
                            // A new c_2 is built for each line, and its c is read straight after F
                            // is given that line's pathData.
                            val parser = c_2(22, 0.toByte())
                            parser.F(line.pathData)
                            // A null node list falls back to an empty list, so a path that yields
                            // nothing draws no nodes rather than failing.
                            val nodes: List<*> = (parser.c as ArrayList<*>?) ?: emptyList<Any?>()
                            k0.b_2.a(
                                nodes,
                                0,
                                null,
                                null,
                                0.0f,
                                SolidColor(Color(selectedColor.toULong())),
                                0.0f,
                                10.0f,
                                1,
                                1,
                                0.0f,
                                0.0f,
                                (line.animTrim
                                    .d() as Number)
                                    .toFloat(),
                                0.0f,
                                composer,
                                12582912,
                                0,
                                11358
                            )
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    // skipToGroupEnd lets Compose keep this group's earlier output without running
                    // the loop again.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // This is the same skip test as type 1: draw unless changed masked with 0x81 is
                // 128 and the composer is skipping.
                if ((changed and 0x81) != 128 || !composer.skipping) {
                    // Here wallpaper holds the lines and value must be a Pair, unlike type 1.
                    val valueWallpaper = wallpaper as List<Line>
                    for (linePosition in valueWallpaper.indices) {

                        val selectedColor = SolidColor(Color(1828769023))
                        val background = SolidColor(Color.Transparent)
                        val parser = c_2(22, 0.toByte())
                        parser.F(valueWallpaper[linePosition].pathData)
                        val nodes: List<*> = (parser.c as ArrayList<*>?) ?: emptyList<Any?>()
                        k0.b_2.a(
                            nodes,
                            0,
                            null,
                            background,
                            0.0f,
                            selectedColor,
                            0.0f,
                            15.0f,
                            1,
                            1,
                            0.0f,
                            0.0f,
                            if (valueWallpaper[linePosition].isDrawn) 1.0f
                            else if (linePosition == (currentPageSize as ParcelableSnapshotMutableIntState).i())
                                ((value as Pair<*, *>).second as Number).toFloat() - currentPageSize.i()
                            else 0.0f,
                            0.0f,
                            composer,
                            12782592,
                            0,
                            11350
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
