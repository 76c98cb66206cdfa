// Stand-in for ironSource's init implementation (obfuscated ri); c records the call.
package com.ironsource;


public class ri {
    public static Object[] lastCall;

    public static void c(com.unity3d.ironsourceads.InitRequest p0, android.content.Context p1, com.unity3d.ironsourceads.InitListener p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
