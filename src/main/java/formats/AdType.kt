package formats

/** The ad formats the mediation serves. */
enum class AdType { Banner, Interstitial, Rewarded, AppOpen, Native }
