// Stand-in for core-ktx's androidx.core.net.toUri (core-ktx is served only as an AAR).
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
