// Stand-in for kotlin.reflect.KClassifier under the readable name reflect.model.KTypeClassifier.
package reflect.model;

public interface KTypeClassifier extends kotlin.reflect.KClassifier {
}
