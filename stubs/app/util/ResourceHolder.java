// Stand-in for SuperAwesome's dwell-time counter (visible ticks, the event source).
package app.util;

public class ResourceHolder {
    public int count;
    public Object data;
}
