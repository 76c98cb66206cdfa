/*
 * Finite vectorized animation that also reports its iteration count and repeat mode.
 */
package app.animation;

public interface VectorizedRepeatableAnimation extends VectorizedFiniteAnimationState {
    int getIterations();

    int getRepeatMode();
}
