// Stand-in for media3 MediaSourceEventListener.onDownstreamFormatChanged.
package banner;

public interface BannerListener {
    void onImpression(int windowIndex, AdInfo2 periodId, ImpressionListener loadData);
}
