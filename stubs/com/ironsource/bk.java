// Stand-in for LevelPlay's ad-listener wrapper (obfuscated bk); k records the call.
package com.ironsource;


public class bk {
    public static Object[] lastCall;

    public static void k(bk p0, com.unity3d.mediation.LevelPlayAdInfo p1, com.unity3d.mediation.LevelPlayAdError p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
