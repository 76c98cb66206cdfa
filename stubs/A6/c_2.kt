// OkHttp's UTC time zone (okhttp3.internal.Util.UTC) under its obfuscated name A6.c_2.
package A6

object c_2 {
    @JvmField val e: java.util.TimeZone = okhttp3.internal.UTC
}
