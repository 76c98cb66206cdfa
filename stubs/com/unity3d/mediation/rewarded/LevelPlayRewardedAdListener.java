// Stand-in for Unity LevelPlay LevelPlayRewardedAdListener.
package com.unity3d.mediation.rewarded;

public interface LevelPlayRewardedAdListener {
}
