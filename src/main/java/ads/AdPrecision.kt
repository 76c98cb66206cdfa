package ads

/** How exact a reported revenue is. */
enum class AdPrecision { None, Estimated, Precise }
