// Stand-in for AppMetrica's activation-barrier continuation (obfuscated M5); a does nothing here.
package io.appmetrica.analytics.impl;

public class M5_2 {
    public static void a(M5_2 p0) {
    }
}
