// Stand-in for InMobi's config handler (obfuscated ea); a does nothing here.
package com.inmobi.media;

public class ea {
    public static void a(ea p0, h6_2 p1, org.json.JSONObject p2) {
    }
}
