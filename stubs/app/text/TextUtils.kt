// Stand-in for R8's outlined StringBuilder appends under the readable name app.text.TextUtils (appendValue).
package app.text

object TextUtils {
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
