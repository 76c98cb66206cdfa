// Stand-in for the hash step that Compose's generated hashCode methods share (util.HashSupport).
package util;

public final class HashSupport {
    private HashSupport() {}

    /** (hash of value + hash) times factor. */
    public static int mix(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
