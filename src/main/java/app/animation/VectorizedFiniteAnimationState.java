/*
 * Adds no members to VectorizedAnimation; it names the finite kind that spec holders return.
 */
package app.animation;

public interface VectorizedFiniteAnimationState extends VectorizedAnimation {
}
