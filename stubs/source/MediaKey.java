// Stand-in for ExoPlayer 2 MediaSource.MediaPeriodId.
package source;

public final class MediaKey {
    public final Object periodUid;

    public MediaKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
