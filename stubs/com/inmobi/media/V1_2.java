// Stand-in for an InMobi SDK component (obfuscated V1).
package com.inmobi.media;

public class V1_2 {
}
