// Stand-in for media3 Format under its obfuscated name (l = sampleMimeType).
package androidx.media3.common;

public class b_2 {
    public final String l;

    public b_2(String sampleMimeType) {
        this.l = sampleMimeType;
    }
}
