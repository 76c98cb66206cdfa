// Stand-in for the Unity Ads SCAR (v3) rewarded-ad load listener: the same shape as v1.
package connector

typealias RewardedHolderC = bridge.RewardedHolderA
