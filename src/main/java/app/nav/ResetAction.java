/*
 * Navigates with Routes.navigate to the view model's current routeId and clears a Boolean state
 * flag, with index choosing the variant. Indexes 0 and 4 pass the selected item's index as the
 * position, and all others pass 0. Indexes 2 and 3 clear the flag before navigating; the rest
 * clear it after. The three constructors take the same three objects in different orders, with
 * index always last, and store them in the same fields.
 */
package app.nav;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import model.Selection;

import androidx.navigation.NavHostController;

import routing.Routes;

import androidx.compose.runtime.MutableState;

import main.MainViewModel;

public final class ResetAction implements Function0<Object> {
    public final MutableState<Boolean> state;
    public final NavHostController target;
    public final MainViewModel source;
    /**
     * Picks the variant; values 5 and up and negatives use the default branch.
     */
    public final int index;

    public ResetAction(MutableState<Boolean> mutableState, NavHostController controller, MainViewModel model, int i) {
        this.index = i;
        this.state = mutableState;
        this.target = controller;
        this.source = model;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Selection selection = source.selection;
                // A null selection falls back to position 0; a selection with index 5 gives
                // navigate(target, routeId, 5, true).
                int i = selection != null ? selection.index : 0;
                Routes.navigate(target, source.routeId, i, true);
                // Cleared after navigating, so if navigate throws, the flag keeps its old value.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Routes.navigate(target, source.routeId, 0, true);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Cleared first, so if the navigate call below throws, the flag is already false.
                state.setValue(Boolean.FALSE);
                Routes.navigate(target, source.routeId, 0, true);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                Routes.navigate(target, source.routeId, 0, true);
                return Unit.INSTANCE;
            case 4:
                Selection selection2 = source.selection;
                int i6 = selection2 != null ? selection2.index : 0;
                Routes.navigate(target, source.routeId, i6, true);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Routes.navigate(target, source.routeId, 0, true);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor, with the controller first and the state third.
     */
    public ResetAction(NavHostController controller, MainViewModel model, MutableState<Boolean> mutableState, int i) {
        this.index = i;
        this.target = controller;
        this.source = model;
        this.state = mutableState;
    }

    /**
     * Same fields again, with the view model first.
     */
    public ResetAction(MainViewModel model, NavHostController controller, MutableState<Boolean> mutableState, int i) {
        this.index = i;
        this.source = model;
        this.target = controller;
        this.state = mutableState;
    }
}
