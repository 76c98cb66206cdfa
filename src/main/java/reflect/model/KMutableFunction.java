package reflect.model;

import kotlin.jvm.functions.Function1;

/**
 * Joins KMemberFunction and Function1<Object, Object>; KWritableProperty.getSetter returns this type.
 */
public interface KMutableFunction extends KMemberFunction, Function1<Object, Object> {
}
