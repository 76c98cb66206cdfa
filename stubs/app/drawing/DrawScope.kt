// Stand-in for Compose's DrawScope and its Fill style under the readable names app.drawing.DrawScope and app.drawing.Fill.
package app.drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill
