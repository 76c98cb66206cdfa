package reflect.model;

import functions.BaseFunction;

/**
 * Adds modifier flags; isSuspend is redeclared, not a second method.
 */
public interface KFunctionDescriptor extends KCallableMember, BaseFunction {
    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();
}
