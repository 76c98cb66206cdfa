// Stand-in for InMobi's AppSet-ID success handler (obfuscated S0); a records the call.
package com.inmobi.media;


public class S0_2 {
    public static Object[] lastCall;

    public static void a(R0 p0, Object p1) {
        lastCall = new Object[] {p0, p1};
    }
}
