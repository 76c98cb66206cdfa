// Stand-in for AppMetrica's app-standby-bucket reader (obfuscated B2); c knows no bucket (null).
package io.appmetrica.analytics.impl;

public class B2_2 {
    public static Object c(d2_2 p0, android.app.usage.UsageStatsManager p1) {
        return null;
    }
}
