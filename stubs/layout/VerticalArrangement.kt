// Stand-in for Compose's Arrangement.Vertical under the readable name layout.VerticalArrangement.
package layout

interface VerticalArrangement
