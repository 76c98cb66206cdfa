// Stand-in for Chartboost's AppSet-ID success handler (obfuscated w1); a records the call.
package com.chartboost.sdk.impl;

public class w1_2 {
    public static Object[] lastCall;

    public static void a(app.dispatch.ChartboostSuccessTarget p0, Object p1) {
        lastCall = new Object[] {p0, p1};
    }
}
