// Stand-in for OkHttp's Headers under the readable name headers.HeaderList; its array constructor is private, so the
// names and values go through OkHttp's Headers.Builder in its lenient form, which checks them no further.
package headers

import okhttp3.internal.addHeaderLenient

/**
 * Trims each value, while Headers' array constructor stores values unchanged.
 */
typealias HeaderList = okhttp3.Headers

fun HeaderList(namesAndValues: Array<out String>): okhttp3.Headers = okhttp3.Headers.Builder().apply {
    for (i in namesAndValues.indices step 2) addHeaderLenient(this, namesAndValues[i], namesAndValues[i + 1])
}.build()
