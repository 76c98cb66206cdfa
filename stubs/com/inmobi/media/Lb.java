// Stand-in for InMobi's telemetry tracker (obfuscated Lb); c does nothing here.
package com.inmobi.media;

public class Lb {
    public static void c(String p0, java.util.Map p1, Qb p2) {
    }
}
