// Stand-in for AppMetrica's last-known-location reader (obfuscated u); a knows no location (null).
package io.appmetrica.analytics.location.impl;

public class u_2 {
    public static Object a(u_2 p0, android.location.LocationManager p1) {
        return null;
    }
}
