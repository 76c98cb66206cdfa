// Stand-in for SuperAwesome's performance metric (value, metric name, metric type, tags).
package model;

public class EventPayload {
    public final Long value;
    public final int metricName;
    public final int metricType;
    public final Object context;

    public EventPayload(Long value, int metricName, int metricType, Object context) {
        this.value = value;
        this.metricName = metricName;
        this.metricType = metricType;
        this.context = context;
    }
}
