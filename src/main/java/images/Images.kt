/*
 * Adds loadImage to ImageView, which passes the uri to setImageURI.
 */
package images

import android.net.Uri
import android.widget.ImageView

fun ImageView.loadImage(uri: Uri) {
    setImageURI(uri)
}
