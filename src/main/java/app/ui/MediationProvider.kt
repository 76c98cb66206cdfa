/*
 * Hilt module for the singleton component. It builds the CAS mediation manager, identified by the
 * app's package name and enabled for banner and interstitial ads, and wraps it together with the
 * application context in an AdManagerHolder.
 */
package app.ui

import android.content.Context
import app.ads.AdManagerHolder
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class MediationProvider {

    @Provides
    fun createManager(@ApplicationContext context: Context): AdManagerHolder {
        val manager = CAS.buildManager()
            .withCasId(context.packageName)
            .withCompletionListener(AdsInitListener())
            .withAdTypes(AdType.Banner, AdType.Interstitial)
            .build(context)
        return AdManagerHolder(context, manager)
    }

}
