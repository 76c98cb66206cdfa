// Stand-in for a nested ironSource helper (obfuscated n4$c); b does nothing here.
package com.ironsource;

public class n4_2$c {
    public static void b(n4_2 p0, String p1, n4_2.d_2 p2) {
    }
}
