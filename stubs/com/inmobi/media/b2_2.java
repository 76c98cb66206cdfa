// Stand-in for an InMobi SDK component (obfuscated b2); a does nothing here.
package com.inmobi.media;

public class b2_2 {
    public static void a(V1_2 p0, b2_2 p1, android.os.Handler p2) {
    }
}
