// Stand-in for ironSource's impression-data dispatcher (obfuscated a5); b does nothing here.
package com.ironsource;

public class a5_2 {
    public static void b(a5_2 p0, com.ironsource.mediationsdk.impressionData.ImpressionDataListener p1, com.ironsource.mediationsdk.impressionData.ImpressionData p2) {
    }
}
