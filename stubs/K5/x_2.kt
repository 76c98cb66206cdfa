// Stand-in for kotlin.ULong's hashCode-impl under its obfuscated name K5.x_2 (a).
package K5

object x_2 {
    @JvmStatic
    fun a(value: Long): Int = value.toULong().hashCode()
}
