// Stand-in for SuperAwesome's request-start time holder.
package model;

public class TimingState {
    public long timestamp;
}
