// Stand-in for Compose's awaitDragOrCancellation under its obfuscated name t.z_2 (a): the next change of the
// pointer that moved or went up, or null when the pointer is gone from the event.
package t

object z_2 {
    @JvmStatic
    suspend fun a(scope: q0.y_2, pointerId: Long): Any? {
        while (true) {
            val change = scope.awaitPointerEvent().a.firstOrNull { it.a == pointerId } ?: return null
            // A lift always returns the change here, and consumption is never checked. Compose
            // differs in two ways: when this finger lifts while another finger is still down, it
            // follows that finger instead of returning, and a consumed change gives null.
            if (!change.pressed || change.position != change.previousPosition) return change
        }
    }
}
