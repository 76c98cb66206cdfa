// Stand-in for Compose's AndroidImageBitmap under the readable name graphics.BitmapImage.
package graphics

class BitmapImage(val bitmap: android.graphics.Bitmap)
