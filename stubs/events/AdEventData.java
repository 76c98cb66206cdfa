// Stand-in for kotlin.jvm.functions.Function0 under the readable name events.AdEventData.
package events;

public interface AdEventData extends kotlin.jvm.functions.Function0<Object> {
}
