// Stand-in for an ironSource component (obfuscated n4) and its nested value d.
package com.ironsource;

public class n4_2 {
    public static class d_2 {
    }
}
