// Stands in for emoji2's MetadataList (a flatbuffers Table): the buffer, the root position and the vtable of the emoji metadata.
package emoji

import java.nio.ByteBuffer

class MetadataList {
    @JvmField
    var bb: ByteBuffer? = null

    @JvmField
    var bbPos: Int = 0

    @JvmField
    var vtableStart: Int = 0

    @JvmField
    var vtableSize: Int = 0
}
