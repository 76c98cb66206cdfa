// Stand-in for Compose material3's ButtonDefaults.buttonColors(containerColor) under the readable name material.ButtonDefaultsImpl.
package material

data class ButtonColors(val containerColor: Long)

object ButtonDefaultsImpl {
    @JvmStatic
    fun colors(containerColor: Long, composer: K.p_2): ButtonColors = ButtonColors(containerColor)
}
