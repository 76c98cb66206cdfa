// Stand-in for ExoPlayer MediaLoadData (dataType).
package app.load;

public final class ResponseCallback {
    public final int type;

    public ResponseCallback(int type) {
        this.type = type;
    }
}
