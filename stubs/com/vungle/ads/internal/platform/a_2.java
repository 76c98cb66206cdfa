// Stand-in for Vungle's AndroidPlatform AppSet-ID callback (obfuscated a); b does nothing here.
package com.vungle.ads.internal.platform;

public class a_2 {
    public static void b(a_2 p0, com.google.android.gms.appset.AppSetIdInfo p1) {
    }
}
