// SuperAwesome's SDK entry (AwesomeAds) under the obfuscated name the banner uses: b initializes.
package V7

import android.app.Application

object a_2 {
    @JvmStatic
    fun b(application: Application) = app.ads.AwesomeAds.initialize(application)
}
