/*
 * Reads a PNG from the app's internal files directory by name and decodes it into a mutable
 * Bitmap, returning null when the file is absent.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

suspend fun loadCachedImage(context: Context, fileName: String): Bitmap? {
    // The extension is appended here, so a fileName of "cat" reads filesDir/cat.png.
    val filePath = "${context.filesDir}/$fileName.png"
    val file = File(filePath)
    if (!file.exists()) {
        return null
    }

    val bytes = file.readBytes()

    val options = BitmapFactory.Options().apply {
        inMutable = true
    }

    // Yields null if the bytes cannot be decoded.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
}
