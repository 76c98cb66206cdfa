// Stand-in for InMobi's AppSet-ID fetcher (obfuscated R0).
package com.inmobi.media;

public class R0 {
}
