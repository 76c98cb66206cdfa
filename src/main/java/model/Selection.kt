package model

/** The saved step of the chosen picture to continue from. */
class Selection(@JvmField val index: Int)
