// Stand-in for an InMobi SDK native asset click descriptor (obfuscated m7).
package com.inmobi.media;

public class m7_2 {
}
