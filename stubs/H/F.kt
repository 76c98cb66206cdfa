// Stand-in for Material3 ButtonDefaults colours under its obfuscated name H.F: a(container) = the colours object.
package H

import androidx.compose.runtime.Composer

object F {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): Any = e0.u_2(containerColor)
}
