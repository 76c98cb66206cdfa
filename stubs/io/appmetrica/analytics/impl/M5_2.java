// Stand-in for AppMetrica's activation-barrier continuation (obfuscated M5); a records the call.
package io.appmetrica.analytics.impl;

public class M5_2 {
    public static Object[] lastCall;

    public static void a(M5_2 p0) {
        lastCall = new Object[] {p0};
    }
}
