// Stand-in for SuperAwesome's request options (test mode, parental gate, close button, orientation...), as sent.
package options;

public class RequestOptions {
    public final Object[] values;

    public RequestOptions(Boolean first, Boolean second, Boolean closeButton, Integer orientation, Boolean parentalGate,
                          Boolean bumper, Boolean closeAtEnd, Integer playback, Integer retries) {
        values = new Object[] {first, second, closeButton, orientation, parentalGate, bumper, closeAtEnd, playback, retries};
    }
}
