// Stand-in for okhttp3's Cookie.Companion date patterns (private in OkHttp 4.12) under the obfuscated name z6.p_2:
// j = year, k = month, l = day of month, m = time (RFC 6265 cookie dates).
package z6

import java.util.regex.Pattern

object p_2 {
    @JvmField val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    @JvmField val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
