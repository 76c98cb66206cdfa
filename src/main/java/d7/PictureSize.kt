// The picture size: width and height, in pixels.
package d7

open class PictureSize(@JvmField val width: Int, @JvmField val height: Int)
