/*
 * Adds no members; it only narrows KFunctionDescriptor to a distinct type.
 */
package reflect.model;

public interface KFunctionMarker extends KFunctionDescriptor {
}
