// Stand-in for kotlin.jvm.functions.Function1 under the readable name events.AdEventListener.
package events;

public interface AdEventListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
