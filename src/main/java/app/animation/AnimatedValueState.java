/*
 * Holds an animated number as Compose snapshot state, together with the animation that carries it
 * from a start value to a target. The constructor seeds the state with the initial value and
 * builds a TargetAnimation from the spec, the converter, the start and the target. getValue reads
 * the snapshot state, so readers inside a snapshot observe later writes.
 */
package app.animation;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimatedValueState implements State {
    public final ParcelableSnapshotMutableState valueState;
    public final TwoWayConverter converter;
    public Number startValue;
    public Number targetValue;
    public final AnimationOwner owner;
    public boolean hasFinished;
    public long startTimeNanos;
    public boolean isRunning;
    public TargetAnimation animation;

    public AnimatedValueState(AnimationOwner owner, Number initialValue, Number targetValue,
            TwoWayConverter converter, RepeatSpec animationSpec) {
        super();
        this.owner = owner;
        this.startValue = initialValue;
        this.targetValue = targetValue;
        this.converter = converter;
        // With the structural equality policy, writing a value equal to the current one does not
        // count as a change.
        this.valueState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());

        this.animation = new TargetAnimation(
                animationSpec, converter, this.startValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
