// Stand-in for SuperAwesome's ad event enum (SAEvent) as the banner's listener sees it, in the SDK's order.
package app.animation

enum class EventCodes {
    ON_FORMAT_CHECK_PASS, ON_CLOSE, ON_FAILED_TO_LOAD, ON_LOAD, ON_SHOWN, ON_ERROR, ON_CLICK, ON_ENDED, ON_CLOSED,
    ON_PAUSED, ON_PLAYING, ON_READY,
}
