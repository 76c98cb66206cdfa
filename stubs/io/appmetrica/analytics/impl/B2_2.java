// Stand-in for AppMetrica's app-standby-bucket reader (obfuscated B2); c records the call.
package io.appmetrica.analytics.impl;

public class B2_2 {
    public static Object[] lastCall;

    public static Object c(d2_2 p0, android.app.usage.UsageStatsManager p1) {
        lastCall = new Object[] {p0, p1};
        return null;
    }
}
