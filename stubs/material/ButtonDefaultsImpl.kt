// Stand-in for Compose material3's ButtonDefaults.buttonColors(containerColor) under the readable name material.ButtonDefaultsImpl.
package material

import androidx.compose.runtime.Composer

data class ButtonColors(val containerColor: Long)

object ButtonDefaultsImpl {
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): ButtonColors = ButtonColors(containerColor)
}
