// Stand-in for Compose's Arrangement.Horizontal under the readable name layout.HorizontalArrangement.
package layout

interface HorizontalArrangement
