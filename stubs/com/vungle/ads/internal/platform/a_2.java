// Stand-in for Vungle's AndroidPlatform AppSet-ID callback (obfuscated a); b records the call.
package com.vungle.ads.internal.platform;

public class a_2 {
    public static Object[] lastCall;

    public static void b(a_2 p0, com.google.android.gms.appset.AppSetIdInfo p1) {
        lastCall = new Object[] {p0, p1};
    }
}
