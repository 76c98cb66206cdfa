// Stand-in for InMobi's load-failure delivery (obfuscated rc); a does nothing here.
package com.inmobi.media;

public class rc {
    public static void a(E0_2 p0, rc p1, com.inmobi.ads.InMobiAdRequestStatus p2) {
    }
}
