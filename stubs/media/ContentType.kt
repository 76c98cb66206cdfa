// Stands in for OkHttp's MediaType as the app parses it: the original string, the lowercased type and subtype and the parameter names and values.
package media

import java.util.regex.Pattern

class ContentType(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val subtype: String,
    @JvmField val parameterNamesAndValues: Array<String?>
) {
    override fun toString(): String = mediaType

    override fun equals(other: Any?): Boolean = other is ContentType && other.mediaType == mediaType

    override fun hashCode(): Int = mediaType.hashCode()

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val typeSubtype: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val parameter: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
