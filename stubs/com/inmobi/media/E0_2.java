// Stand-in for an InMobi SDK ad unit (obfuscated E0); a records the call.
package com.inmobi.media;


public class E0_2 {
    public static Object[] lastCall;

    public static void a(E0_2 p0, events.AdEventData p1, events.AdEventListener p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
