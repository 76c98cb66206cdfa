package app.events

/** A home-screen list item that opens the category [id]. */
data class AdEvent(val id: Int)
