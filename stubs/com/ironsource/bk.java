// Stand-in for LevelPlay's ad-listener wrapper (obfuscated bk); k does nothing here.
package com.ironsource;

public class bk {
    public static void k(bk p0, com.unity3d.mediation.LevelPlayAdInfo p1, com.unity3d.mediation.LevelPlayAdError p2) {
    }
}
