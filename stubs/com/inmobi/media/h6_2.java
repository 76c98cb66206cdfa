// Stand-in for an InMobi SDK config value (obfuscated h6).
package com.inmobi.media;

public class h6_2 {
}
