/*
 * Exposes the backing array of a ByteArrayOutputStream without copying; only the first size()
 * bytes are valid.
 */
package app.stream

import java.io.ByteArrayOutputStream

internal class ExposedByteStream(size: Int) : ByteArrayOutputStream(size) {

    val buffer: ByteArray
        get() = buf

}
