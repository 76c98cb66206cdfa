// Stand-in for SuperAwesome's event tracker (the dwell-time event).
package tracking;

public class AdEventTracker {
    public Object event;
}
