package reflect.model;

import kotlin.jvm.functions.Function0;

/**
 * Return type of KReadableProperty.getGetter; joins KFunctionMarker and Function0<Object>.
 */
public interface KGetterFunction extends KFunctionMarker, Function0<Object> {
}
