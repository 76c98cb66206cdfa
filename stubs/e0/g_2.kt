// Stand-in for Compose's AndroidImageBitmap under its obfuscated name e0.g_2: a = the Android bitmap.
package e0

class g_2(@JvmField val a: android.graphics.Bitmap) : androidx.compose.ui.graphics.ImageBitmap(a)
