package app.theme

/** The theme's spacing where the code reads it as SpacingLocal.current: the value SpicingLocal provides. */
object SpacingLocal {
    val current: Spicing get() = SpicingLocal.currentSpicing(K.p_2.current)
}
