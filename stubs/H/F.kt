// Stand-in for Material3 ButtonDefaults colours under its obfuscated name H.F: a(container) = the colours object.
package H

object F {
    @JvmStatic
    fun a(containerColor: Long, composer: K.p_2): Any = e0.u_2(containerColor)
}
