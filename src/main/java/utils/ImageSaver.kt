/*
 * Two static helpers. The first writes a bitmap as a PNG into the shared Pictures collection and
 * reports success as a Boolean. The second adds a composable destination to a navigation graph.
 * Saving picks the MediaStore route or the file route by API level, and it turns every exception
 * into false.
 */
package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object ImageSaver {
    /** Saves [bitmap] as a PNG in the gallery: through MediaStore on API 29+, else in the public Pictures folder. */
    @JvmStatic
    fun saveToGallery(bitmap: Bitmap, context: Context): Boolean {
        // The name holds the current time in milliseconds, so two saves in the same millisecond
        // get the same name.
        val name = "drawing_${System.currentTimeMillis()}.png"
        return try {
            if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // A null uri from insert returns false before any bytes are written.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                // use closes the stream; a null stream gives false, otherwise compress's own
                // result is returned.
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The folder is created first so that the file stream can open inside it.
                directory.mkdirs()
                val file = java.io.File(directory, name)
                val saved = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The media scanner is asked to index the file only after a successful write, so
                // the gallery lists it.
                if (saved) {
                    @Suppress("DEPRECATION")
                    context.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)))
                }
                saved
            }
        } catch (e: Exception) {
            false
        }
    }

    /** Adds [route] with its [arguments] and [content] to the graph (navigation-compose composable$default). */
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        // A null argument list becomes an empty one.
        builder.composable(route, arguments ?: emptyList(), content)
    }
}
