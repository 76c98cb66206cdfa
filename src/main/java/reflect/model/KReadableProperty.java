package reflect.model;

import events.AdEventData;

/**
 * Read side of a property; get and getDelegate return untyped Object.
 */
public interface KReadableProperty extends KDeclaration, AdEventData {
    Object get();

    Object getDelegate();

    KGetterFunction getGetter();
}
