// Stand-in for ExoPlayer 2 IcyInfo (raw bytes, stream title, stream URL).
package com.google.android.exoplayer2.metadata.icy;

public final class IcyInfo implements com.google.android.exoplayer2.metadata.Metadata.Entry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
