// Stand-in for InMobi's unified-id delivery (obfuscated uc); b does nothing here.
package com.inmobi.media;

public class uc {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0, org.json.JSONObject p1, Error p2) {
    }
}
