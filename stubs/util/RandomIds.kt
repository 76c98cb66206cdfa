// Stand-in for SuperAwesome's random number helper (SAUtils.randomNumberBetween).
package util

object RandomIds {
    fun randomInt(min: Int, max: Int): Int = (min..max).random()
}
