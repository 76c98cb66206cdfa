// Stand-in for the Unity Ads SCAR (v2) rewarded-ad load listener: the same shape as v1.
package plugin

typealias RewardedHolderB = bridge.RewardedHolderA
