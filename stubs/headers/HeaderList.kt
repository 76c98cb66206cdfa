// Stand-in for OkHttp's Headers under the readable name headers.HeaderList; its array constructor is private, so it hands on to Headers.headersOf.
package headers

typealias HeaderList = okhttp3.Headers

fun HeaderList(namesAndValues: Array<out String>): okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
