/*
 * Extends the callable description with function-only modifier flags and makes it a Kotlin
 * Function.
 */
package reflect.model;

import kotlin.Function;

public interface KFunctionDescriptor extends KCallableMember, Function<Object> {
    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();
}
