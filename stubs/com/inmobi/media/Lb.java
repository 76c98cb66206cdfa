// Stand-in for InMobi's telemetry tracker (obfuscated Lb); c records the call.
package com.inmobi.media;


public class Lb {
    public static Object[] lastCall;

    public static void c(String p0, java.util.Map p1, Qb p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
