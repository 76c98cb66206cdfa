// Stand-in for an InMobi SDK component (obfuscated w5); a records the call.
package com.inmobi.media;


public class w5_2 {
    public static Object[] lastCall;

    public static void a(w5_2 p0, ya p1, android.content.Context p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
