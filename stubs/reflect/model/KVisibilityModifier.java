// Stand-in for kotlin.reflect.KVisibility under the readable name reflect.model.KVisibilityModifier.
package reflect.model;

public enum KVisibilityModifier {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
