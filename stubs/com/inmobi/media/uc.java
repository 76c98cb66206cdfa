// Stand-in for InMobi's unified-id delivery (obfuscated uc); b records the call.
package com.inmobi.media;


public class uc {
    public static Object[] lastCall;

    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0, org.json.JSONObject p1, Error p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
