/*
 * Runs one stored action, picked by an integer kind, each time this zero-argument function is
 * called. The receiver and the payload are cast to whatever types that branch needs. Branches can
 * hand text to a handler, post the recommended view once, share an image as a JPEG through a send
 * intent, emit an editor action, or pass an event id or event to another callback. Kind 0 returns
 * null and every other kind returns Unit. Because of the casts, a kind given arguments of the
 * wrong types fails with ClassCastException.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope

import app.ui2.ViewLambda
import app.ui3.Flow
import app.editor.action.EditorAction
import app.events.AdEvent
import app.graphics.ImageUtils
import app.graphics.ShareableImage
import app.provider.PathStrategy
import main.MainViewModel as RecommendationState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ActionDispatcher(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as TextHandler).handle(payload as String)
                return null
            }
            1 -> {
                val activity = payload as Activity
                val shown = receiver as RecommendationState
                // Posting happens at most once per state object. An empty items list posts nothing
                // and leaves sent false, so a later call can still post.
                if (shown.sent || shown.items.isEmpty()) return Unit
                // Only the package name string is captured by the IO coroutine; the activity
                // itself is not referenced inside it.
                val appPackage = activity.packageName
                Log.i("aaabbb", "postRecommendedViewOnServer: ")
                shown.viewModelScope.launch(Dispatchers.IO) {
                    shown.postRecommendedViewOnServer(appPackage)
                }
                // The flag is set on the calling thread right after the launch, before the
                // coroutine runs, so a repeat call during the post is already rejected.
                shown.sent = true
                return Unit
            }
            2 -> {
                val image = receiver as ShareableImage?
                if (image == null) return Unit
                val bitmap = ImageUtils.toBitmap(image)
                val context = payload as Context
                val bytes = ByteArrayOutputStream()
                // Quality 100 is the top of the 0 to 100 JPEG scale; the whole image is buffered
                // in memory before any file is opened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // From API 24 each share gets its own timestamped file in the app's pictures
                // directory; older releases overwrite one fixed image.jpg at the root of external
                // storage.
                val file = if (Build.VERSION.SDK_INT >= 24) {
                    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    File(directory, "share_image_${System.currentTimeMillis()}.jpg")
                } else {
                    File("${Environment.getExternalStorageDirectory()}${File.separator}image.jpg")
                }
                try {
                    file.createNewFile()
                    // use closes the stream even when the write throws.
                    FileOutputStream(file).use { it.write(bytes.toByteArray()) }
                } catch (ignored: IOException) {
                    ignored.printStackTrace()
                    // A failed create or write prints the trace and starts no intent.
                    return Unit
                }
                val share = Intent("android.intent.action.SEND")
                share.type = "image/jpeg"
                val contentUri = if (Build.VERSION.SDK_INT >= 24) {
                    // Map the file to a content URI under the longest matching provider root
                    val fileProvider = FileProvider.c(context, "${context.packageName}.provider")
                    val root = try {
                        // The canonical path resolves symlinks and relative segments, so the
                        // prefix test against provider roots compares real locations.
                        file.canonicalPath
                    } catch (ignored2: IOException) {
                        throw IllegalArgumentException("Failed to resolve canonical path for $file")
                    }
                    // When several roots contain the file, the longest root path wins, so a nested
                    // root is chosen over the broader root around it.
                    var matching: Map.Entry<String, File>? = null
                    for (candidate in fileProvider.roots) {
                        val containerPath = candidate.value.path
                        if (PathStrategy.isChild(root, containerPath) && (matching == null || containerPath.length > matching.value.path.length)) {
                            matching = candidate
                        }
                    }
                    if (matching == null) {
                        throw IllegalArgumentException("Failed to find configured root that contains $root")
                    }
                    val containerPath = matching.value.path
                    // Drops the root prefix and its separator: container "/x/files" with file
                    // "/x/files/Pictures/a.jpg" gives "Pictures/a.jpg"; a container ending in "/"
                    // has no extra character to skip.
                    val tail = if (containerPath.endsWith("/")) root.substring(containerPath.length) else root.substring(containerPath.length + 1)
                    // The root name is fully encoded, while the tail keeps "/" unescaped so
                    // subdirectories stay separate path segments.
                    val encodedPath = "${Uri.encode(matching.key)}/${Uri.encode(tail, "/")}"
                    Uri.Builder().scheme("content").authority(fileProvider.authority).encodedPath(encodedPath).build()
                } else {
                    // Below API 24 a plain file URI is shared directly.
                    Uri.fromFile(file)
                }
                // Intent.FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                // the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The receiving app reads the JPEG through this stream extra.
                share.putExtra("android.intent.extra.STREAM", contentUri)
                context.startActivity(share)
                return Unit
            }
            3 -> {
                val context = payload as Context
                val action: EditorAction = EditorAction(context)
                (receiver as Flow).emit(action)
                return Unit
            }
            4 -> {
                // first() throws NoSuchElementException on an empty list; only the first event's
                // id is used.
                val firstResult = (payload as ArrayList<*>).first()
                (receiver as ViewLambda).invoke((firstResult as AdEvent).id)
                return Unit
            }
            else -> {
                (receiver as (AdEvent) -> Any?).invoke(payload as AdEvent)
                // Kinds outside 0 to 4 treat the receiver as a function of one AdEvent; its result
                // is discarded.
                return Unit
            }
        }
    }
}
