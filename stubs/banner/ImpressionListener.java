// Stand-in for media3 MediaLoadData.
package banner;

public final class ImpressionListener {
    public final int dataType;

    public ImpressionListener(int dataType) {
        this.dataType = dataType;
    }
}
