// Stand-in for DT Exchange's ad spot (com.fyber.inneractive.sdk.external.InneractiveAdSpot).
package com.fyber.inneractive.sdk.external

interface InneractiveAdSpot {
    interface RequestListener {
        fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot?)
        fun onInneractiveFailedAdRequest(adSpot: InneractiveAdSpot?, errorCode: InneractiveErrorCode?)
    }

    fun addUnitController(controller: InneractiveUnitController)
    fun setRequestListener(listener: RequestListener)
    fun requestAd(request: InneractiveAdRequest)
    fun isReady(): Boolean
    fun destroy()
    fun getSelectedUnitController(): InneractiveUnitController?
}
