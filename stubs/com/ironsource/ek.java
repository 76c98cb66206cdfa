// Stand-in for LevelPlay's full-screen ad (obfuscated ek); v records the call (j does nothing here).
package com.ironsource;

public class ek {
    public static Object[] lastCall;

    public static void j(ek p0, com.unity3d.mediation.LevelPlayAdError p1, com.unity3d.mediation.LevelPlayAdInfo p2) {
    }

    public static void v(ek p0, android.app.Activity p1, String p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
