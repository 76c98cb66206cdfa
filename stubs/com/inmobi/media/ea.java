// Stand-in for InMobi's config handler (obfuscated ea); a records the call.
package com.inmobi.media;


public class ea {
    public static Object[] lastCall;

    public static void a(ea p0, h6_2 p1, org.json.JSONObject p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
