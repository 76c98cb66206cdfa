/*
 * Extends a readable property with a setter function and a set method.
 */
package reflect.model;

public interface KWritableProperty extends KReadableProperty, KDeclaration {
    KMutableFunction getSetter();

    void set(Object value);
}
