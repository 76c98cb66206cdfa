// Stand-in for a media3 listener with one update callback.
package app.media;

public interface MediaListener {
    void onUpdate(MediaUpdate update);
}
