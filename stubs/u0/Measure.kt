// Stand-ins for Compose's layout types under their obfuscated names u0.*: G_2 = Measurable (o = measure),
// P_2 = Placeable, J_2 = MeasureScope, I_2 = MeasureResult.
package u0

interface G_2 {
    val parentData: Any?
    fun o(constraints: Long): P_2
}

interface P_2

interface J_2

interface I_2
