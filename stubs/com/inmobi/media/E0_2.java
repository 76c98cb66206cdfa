// Stand-in for an InMobi SDK ad unit (obfuscated E0); a does nothing here.
package com.inmobi.media;

public class E0_2 {
    public static void a(E0_2 p0, events.AdEventData p1, events.AdEventListener p2) {
    }
}
