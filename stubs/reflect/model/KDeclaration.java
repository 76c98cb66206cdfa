// Stand-in for kotlin.reflect.KProperty under the readable name reflect.model.KDeclaration.
package reflect.model;

public interface KDeclaration extends KCallableMember {
    boolean isConst();

    boolean isLateinit();
}
