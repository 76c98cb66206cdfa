// Stand-in for ExoPlayer LoadEventInfo.
package app.load;

public class SampleStream {
}
