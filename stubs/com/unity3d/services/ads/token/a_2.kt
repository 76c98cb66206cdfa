// Stand-in for an R8-merged lambda class under its obfuscated name com.unity3d.services.ads.token.a_2: kind 19 is Compose's LinearEasing.
package com.unity3d.services.ads.token

class a_2(private val kind: Int) : app.animation.Easing {
    override fun transform(fraction: Float): Float = fraction
}
