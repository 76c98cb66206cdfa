// Stand-in for media3 MediaCodecUtil.ScoreProvider.
package app.codec;

public interface CodecMapper {
    int map(Object value);
}
