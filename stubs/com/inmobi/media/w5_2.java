// Stand-in for an InMobi SDK component (obfuscated w5); a does nothing here.
package com.inmobi.media;

public class w5_2 {
    public static void a(w5_2 p0, ya p1, android.content.Context p2) {
    }
}
