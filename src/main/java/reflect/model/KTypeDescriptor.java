/*
 * Describes a Kotlin type by its classifier, type arguments and nullability, and carries
 * annotations.
 */
package reflect.model;

import java.util.List;

public interface KTypeDescriptor extends kotlin.reflect.KAnnotatedElement {
    boolean isMarkedNullable();

    List getArguments();

    kotlin.reflect.KClassifier getClassifier();
}
