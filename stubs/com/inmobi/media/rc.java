// Stand-in for InMobi's load-failure delivery (obfuscated rc); a records the call.
package com.inmobi.media;


public class rc {
    public static Object[] lastCall;

    public static void a(E0_2 p0, rc p1, com.inmobi.ads.InMobiAdRequestStatus p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
