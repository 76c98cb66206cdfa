// Stand-in for SuperAwesome's ad listener (SAInterface) as the banner sees it: f(placement, event).
package V7

import app.animation.EventCodes

interface i_2 {
    fun f(placementId: Int, event: EventCodes?)
}
