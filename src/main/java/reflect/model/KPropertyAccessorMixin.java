/*
 * Adds no members; it joins KPropertyAccessorSupport and KDeclaration under one type.
 */
package reflect.model;

public interface KPropertyAccessorMixin extends KPropertyAccessorSupport, KDeclaration {
}
