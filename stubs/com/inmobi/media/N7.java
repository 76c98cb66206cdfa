// Stand-in for InMobi's native ad view renderer (obfuscated N7); its entries record the call.
package com.inmobi.media;

public class N7 {
    public static Object[] lastCall;

    public static void a(N7 p0, T7_2 p1, android.view.ViewGroup p2) {
        lastCall = new Object[] {p0, p1, p2};
    }

    public static void a(N7 p0, m7_2 p1, android.view.View p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
