// Stand-in for InMobi's AppSet-ID success handler (obfuscated S0); a does nothing here.
package com.inmobi.media;

public class S0_2 {
    public static void a(R0 p0, Object p1) {
    }
}
