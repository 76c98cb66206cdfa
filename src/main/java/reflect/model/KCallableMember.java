/*
 * Describes a callable Kotlin element that can be invoked with positional or mapped arguments and
 * reports its signature, visibility and modifiers.
 */
package reflect.model;

import java.util.List;
import java.util.Map;

public interface KCallableMember extends kotlin.reflect.KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KTypeDescriptor getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
