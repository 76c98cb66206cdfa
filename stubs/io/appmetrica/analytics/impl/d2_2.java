// Stand-in for an AppMetrica component (obfuscated d2).
package io.appmetrica.analytics.impl;

public class d2_2 {
}
