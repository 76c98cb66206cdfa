// Stand-in for ironSource's impression-data dispatcher (obfuscated a5); b records the call.
package com.ironsource;


public class a5_2 {
    public static Object[] lastCall;

    public static void b(a5_2 p0, com.ironsource.mediationsdk.impressionData.ImpressionDataListener p1, com.ironsource.mediationsdk.impressionData.ImpressionData p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
