/*
 * Starts a RouteTask in the view model's coroutine scope on the IO dispatcher for the current
 * routeId. The task gets a ContentLambda that pairs a StateToggle over stateA and stateB with a
 * ResetAction that clears stateB and navigates to position 0. Index 0 uses toggle variant 2 with
 * reset variant 3, and any other index uses toggle variant 1 with reset variant 2. The launched
 * task belongs to the view model's scope, not to the caller.
 */
package app.nav;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;

import state.RouteTask;
import main.MainViewModel;

import toggles.StateToggle;

public final class StartAction implements Function0<Object> {
    public final MainViewModel source;
    public final MutableState<Boolean> stateA;
    public final MutableState<Boolean> stateB;
    public final NavHostController target;
    public final int index;

    public StartAction(MainViewModel model, MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, NavHostController controller, int i) {
        this.index = i;
        this.source = model;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.target = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                MainViewModel src = source;
                // The routeId is copied into a local before launching, so the task uses the value
                // from the moment of the call even if the view model changes it later.
                int i = src.routeId;
                StateToggle predicate = new StateToggle(stateA, stateB, 2);
                // ResetAction variant 3 clears stateB and then navigates to position 0.
                ResetAction action = new ResetAction(stateB, target, src, 3);
                ContentLambda content = new ContentLambda(0, predicate, action);
                // invoke returns Unit right after launching and does not wait for the task.
                BuildersKt.launch(ViewModelKt.getViewModelScope(src), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RouteTask(src, i, content, null));
                return Unit.INSTANCE;
            }
            // Any index other than 0, including negatives, takes this path.
            default: {
                MainViewModel src = source;
                int i = src.routeId;
                StateToggle predicate = new StateToggle(stateA, stateB, 1);
                // ResetAction variant 2 behaves like variant 3: it clears stateB first, then
                // navigates to position 0.
                ResetAction action = new ResetAction(stateB, target, src, 2);
                ContentLambda content = new ContentLambda(0, predicate, action);
                BuildersKt.launch(ViewModelKt.getViewModelScope(src), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RouteTask(src, i, content, null));
                return Unit.INSTANCE;
            }
        }
    }
}
