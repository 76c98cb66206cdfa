package com.velvovik.adapters.admob

/** The rewarded ad's show and paid events (the reward comes through the agent itself). */
internal class RewardedContentCallback(agent: AdMobRewardedAdapter) : FullScreenCallback(agent)
