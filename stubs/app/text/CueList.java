// Stand-in for ExoPlayer CueGroup.
package app.text;

public class CueList {
}
