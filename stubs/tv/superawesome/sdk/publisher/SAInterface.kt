// Stand-in for SuperAwesome's ad listener (SAInterface) as the banner sees it: onEvent(placement, event).
package tv.superawesome.sdk.publisher

import app.animation.EventCodes

interface SAInterface {
    fun onEvent(placementId: Int, event: EventCodes?)
}
