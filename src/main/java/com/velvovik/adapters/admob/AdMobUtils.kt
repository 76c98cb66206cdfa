/*
 * Holds extension helpers shared by the AdMob adapters. They build an ad request that carries
 * privacy extras, turn paid events into revenue or impression reports, and map AdMob load error
 * codes to the agent's failure and error calls.
 */
package com.velvovik.adapters.admob

import android.os.Bundle
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.AdAgent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

fun AdAgent.createRequestBuilder(): AdManagerAdRequest.Builder {
    val request = AdManagerAdRequest.Builder()
    val bundle = Bundle(2)
    NetworkServices.privacyInfo.let {
        // The privacy checks return nullable Booleans, so a null answer adds neither key. The
        // extras bundle is attached only when at least one key was added.
        if (it.isPersonalized("AdMob") == false) {
            bundle.putString("npa", "1")
        }
        if (it.isRestrictedDataProcessing("AdMob") == true) {
            bundle.putInt("rdp", 1)
        }
    }
    if(!bundle.isEmpty) {
        request.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    }
    // Every request gets a 15-second HTTP timeout.
    request.setHttpTimeoutMillis(15000)
    return request
}

fun AdAgent.reportPaidEvent(value: AdValue) {
    // Only USD values with a non-zero precision become revenue. For example, precisionType 3 with
    // 2,500,000 micros reports revenue(1, 2.5), and any other non-zero precision reports
    // revenue(0, …). Other currencies, or precision 0, report a plain impression.
    if (value.currencyCode == "USD" && value.precisionType != 0) {
        reportRevenue(if (value.precisionType == 3) 1 else 0, (value.valueMicros.toDouble() / 1e6))
    } else {
        reportImpression()
    }
}

internal fun AdAgent.reportLoadError(error: LoadAdError) {
    // Request and configuration errors go to dispatchError with 6. Network errors and both no-fill
    // codes go to reportFailure. Any other code goes to dispatchError with 0.
    when(error.code) {
        AdRequest.ERROR_CODE_INVALID_REQUEST -> {
            dispatchError(6, -1, error.message)
        }
        AdRequest.ERROR_CODE_NETWORK_ERROR -> reportFailure(2)
        AdRequest.ERROR_CODE_NO_FILL,
        AdRequest.ERROR_CODE_MEDIATION_NO_FILL -> reportFailure(3)
        AdRequest.ERROR_CODE_INVALID_AD_STRING,
        AdRequest.ERROR_CODE_REQUEST_ID_MISMATCH,
        AdRequest.ERROR_CODE_APP_ID_MISSING -> {
            dispatchError(6, -1, error.message)
        }
        else -> dispatchError(0, -1, error.message)
    }

}
