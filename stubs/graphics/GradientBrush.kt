// Stand-in for Compose's Brush under the readable name graphics.GradientBrush.
package graphics

typealias GradientBrush = androidx.compose.ui.graphics.Brush
