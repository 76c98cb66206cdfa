// The picture size under its obfuscated name d7.b_2: i = width, j = height, in pixels.
package d7

open class b_2(@JvmField val i: Int, @JvmField val j: Int)
