// Stand-in for a media3 listener update value.
package app.media;

public class MediaUpdate {
}
