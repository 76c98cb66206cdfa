// Stands in for kotlinx-serialization's Encoder and KSerializer: handed on to the library.
package encoding

import kotlinx.serialization.KSerializer

typealias Encoder = kotlinx.serialization.encoding.Encoder

typealias Serializer = KSerializer<Any?>
