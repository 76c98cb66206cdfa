// Stand-in for media3 PlaybackException.
package app.media;

public class MediaFault {
}
