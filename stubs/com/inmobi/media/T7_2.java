// Stand-in for an InMobi SDK native view asset (obfuscated T7).
package com.inmobi.media;

public class T7_2 {
}
