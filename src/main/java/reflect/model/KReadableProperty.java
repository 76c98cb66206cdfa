/*
 * A readable property that is also a zero-argument function, exposing value, delegate and getter.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface KReadableProperty extends KDeclaration, Function0<Object> {
    Object get();

    Object getDelegate();

    KGetterFunction getGetter();
}
