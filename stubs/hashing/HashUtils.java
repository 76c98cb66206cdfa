// Stand-in for an outlined hash step: (seed + hash of the string) * factor.
package hashing;

public final class HashUtils {
    public static int combine(int seed, int factor, String value) {
        return (seed + (value == null ? 0 : value.hashCode())) * factor;
    }
}
