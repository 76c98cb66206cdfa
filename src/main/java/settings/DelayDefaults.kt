package settings

/** Retry delays of the agents, in milliseconds. */
object DelayDefaults {
    const val INITIAL = 9000
}
