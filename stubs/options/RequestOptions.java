// Stand-in for SuperAwesome's request options (test mode, parental gate, close button, orientation...): nothing here reads them.
package options;

public class RequestOptions {
    public RequestOptions(Boolean first, Boolean second, Boolean closeButton, Integer orientation, Boolean parentalGate,
                          Boolean bumper, Boolean closeAtEnd, Integer playback, Integer retries) {
    }
}
