// Stand-in for the InMobi SDK's value class under its obfuscated name com.inmobi.media.s9 (the initial value of an observable delegate).
package com.inmobi.media

open class s9
