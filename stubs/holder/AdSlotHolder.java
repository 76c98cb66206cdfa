// Stand-in for media3 Timeline.Period.
package holder;

public final class AdSlotHolder {
}
