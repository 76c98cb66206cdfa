// Compose's GridCells under the readable name grid.GridCells.
package grid

typealias GridCells = androidx.compose.foundation.lazy.grid.GridCells
