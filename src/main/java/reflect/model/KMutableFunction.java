package reflect.model;

import events.AdEventListener;

/**
 * Joins KMemberFunction and AdEventListener; KWritableProperty.getSetter returns this type.
 */
public interface KMutableFunction extends KMemberFunction, AdEventListener {
}
