/*
 * Animation spec that hands out its vectorized finite form directly.
 */
package app.animation;

public interface VectorizedAnimationSpecHolder extends AnimationSpec {
    VectorizedFiniteAnimationState getVectorizedSpec();
}
