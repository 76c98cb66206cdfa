// Stand-in for androidx.core's FileProvider: c (getPathStrategy) reads the provider's FILE_PROVIDER_PATHS meta-data
// into named roots; the caller maps a file under the longest root to a content URI of the provider's authority. As a
// provider it opens the file that such a URI names (its first segment is the root's name) and tells its type.
package androidx.core.content

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import org.xmlpull.v1.XmlPullParser
import java.io.File

open class FileProvider : android.content.ContentProvider() {
    override fun onCreate(): Boolean = true
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): android.database.Cursor? = null
    /**
     * Guesses the type from the file name through URLConnection, where androidx.core looks the
     * extension up in MimeTypeMap.
     */
    override fun getType(uri: android.net.Uri): String? =
        java.net.URLConnection.guessContentTypeFromName(fileOf(uri).name) ?: "application/octet-stream"

    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(fileOf(uri), android.os.ParcelFileDescriptor.parseMode(mode))

    private fun fileOf(uri: android.net.Uri): File {
        val root = c(context!!, uri.authority!!).roots[uri.pathSegments.first()]
            ?: throw IllegalArgumentException("Unable to find configured root for $uri")
        // Unlike androidx.core, the joined path is not made canonical or checked to lie under the
        // root.
        return File(root, uri.pathSegments.drop(1).joinToString("/"))
    }

    /**
     * Insert gives null, and delete and update give 0; androidx.core throws on insert and update
     * and deletes the file on delete.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    class SimplePathStrategy(val authority: String) {
        val roots = HashMap<String, File>()
    }

    companion object {
        @JvmStatic
        fun c(context: Context, authority: String): SimplePathStrategy {
            val strategy = SimplePathStrategy(authority)
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
            while (true) {
                val type = parser.next()
                if (type == XmlPullParser.END_DOCUMENT) break
                if (type != XmlPullParser.START_TAG) continue
                val name = parser.getAttributeValue(null, "name")
                val path = parser.getAttributeValue(null, "path") ?: ""
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                }
                if (base != null && name != null) strategy.roots[name] = File(base, path).canonicalFile
            }
            return strategy
        }
    }
}
