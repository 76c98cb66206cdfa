// Stand-in for kotlin.reflect.KAnnotatedElement under the readable name reflect.model.KAnnotatedElement.
package reflect.model;

public interface KAnnotatedElement extends kotlin.reflect.KAnnotatedElement {
}
