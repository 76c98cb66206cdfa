// Stand-in for an InMobi SDK value (obfuscated ya).
package com.inmobi.media;

public class ya {
}
