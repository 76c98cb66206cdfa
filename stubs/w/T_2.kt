// Stand-in for Compose's RowColumnMeasurePolicy under its obfuscated name w.T_2: c = createConstraints, e/f = main/cross
// axis size of a placeable, g = populateMainAxisPositions, b = placeHelper.
package w

interface T_2 {
    fun c(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Long
    fun e(placeable: u0.P_2): Int
    fun f(placeable: u0.P_2): Int
    fun g(mainAxisLayoutSize: Int, measureScope: u0.J_2, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray)
    fun b(
        placeables: Array<u0.P_2?>,
        measureScope: u0.J_2,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int
    ): u0.I_2
}
