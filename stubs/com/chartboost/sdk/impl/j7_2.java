// Stand-in for a Chartboost lazy provider (obfuscated j7): b() gives its value.
package com.chartboost.sdk.impl;

public class j7_2 {
    public final Object value;

    public j7_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
