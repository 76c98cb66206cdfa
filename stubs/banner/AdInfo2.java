// Stand-in for media3 MediaSource.MediaPeriodId.
package banner;

public final class AdInfo2 {
    public final Object periodUid;

    public AdInfo2(Object periodUid) {
        this.periodUid = periodUid;
    }
}
