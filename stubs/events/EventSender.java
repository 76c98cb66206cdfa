// Stand-in for SuperAwesome's server event (send).
package events;

public interface EventSender {
    void send();
}
