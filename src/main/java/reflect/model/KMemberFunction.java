/*
 * Adds no members to KFunctionDescriptor; KMutableFunction builds on this type.
 */
package reflect.model;

public interface KMemberFunction extends KFunctionDescriptor {
}
