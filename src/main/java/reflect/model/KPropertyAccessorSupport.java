/*
 * A KDeclaration that is also a one-argument Function1, with a void getGetter.
 */
package reflect.model;

import kotlin.jvm.functions.Function1;

public interface KPropertyAccessorSupport extends KDeclaration, Function1<Object, Object> {
    void getGetter();
}
