// Stand-in for media3 Format (androidx.media3.common.Format): its sampleMimeType.
package androidx.media3.common;

public class Format {
    public final String sampleMimeType;

    /**
     * Public here; media3 builds a Format through Format.Builder.
     */
    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
