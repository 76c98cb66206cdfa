// Stand-in for Compose's GridCells under the readable name grid.GridCells.
package grid

interface GridCells
