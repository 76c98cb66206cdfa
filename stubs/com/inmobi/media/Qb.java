// Stand-in for an InMobi SDK telemetry event type (obfuscated Qb).
package com.inmobi.media;

public class Qb {
}
