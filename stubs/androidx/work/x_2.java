// Stand-in for an outlined current-time helper under an obfuscated androidx.work name.
package androidx.work;

public final class x_2 {
    public static long r() {
        return System.currentTimeMillis();
    }
}
