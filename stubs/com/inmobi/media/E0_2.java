// Stand-in for an InMobi SDK ad unit (obfuscated E0); a does nothing here.
package com.inmobi.media;

public class E0_2 {
    public static void a(E0_2 p0, kotlin.jvm.functions.Function0<Object> p1, kotlin.jvm.functions.Function1<Object, Object> p2) {
    }
}
