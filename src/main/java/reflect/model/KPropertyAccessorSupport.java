package reflect.model;

import events.AdEventListener;

/**
 * This void getGetter clashes with KReadableProperty's, so no type can implement both.
 */
public interface KPropertyAccessorSupport extends KDeclaration, AdEventListener {
    void getGetter();
}
