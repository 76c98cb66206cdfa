/*
 * Moves a step index backward or forward through a list of pages, updates two boolean states and
 * starts coroutines for a page's items. Mode 0 steps back and every other mode steps forward. The
 * index may sit one past the last page, and both directions treat that position as a special case.
 * canGoBack is always cast to MutableState, and canGoNext is cast in the branches that set it, so
 * both must really be mutable.
 */
package app.ui3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.drawing2.Line;
import app.ui.util.ComposeHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WizardStepAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final ArrayList pages;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final State canGoBack;
    public final ParcelableSnapshotMutableIntState index;
    public final State canGoNext;

    public WizardStepAction(ArrayList arrayList, kotlinx.coroutines.CoroutineScope coroutineScope, State booleanState, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, State booleanState2, int mode) {
        this.mode = mode;
        this.pages = arrayList;
        this.scope = coroutineScope;
        this.canGoBack = booleanState;
        this.index = parcelableSnapshotMutableIntState;
        this.canGoNext = booleanState2;
    }

    @Override
    public final Object invoke() {
        // Example with three pages: back from 3 goes to 2 with no launch, and back from 1 launches
        // page 1's lines and leaves the index at 0. Forward from 0 goes to 1 and launches page 1,
        // forward from 2 goes to 3 and sets canGoNext to true, and forward from 3 changes only
        // canGoBack.
        switch (mode) {
            case 0:
                ((androidx.compose.runtime.MutableState) this.canGoBack).setValue(true);
                ParcelableSnapshotMutableIntState current = this.index;
                // An index outside 0..size changes nothing except canGoBack; an index of 0 passes
                // this check and is then lowered to -1.
                if (current.getIntValue() <= this.pages.size() && current.getIntValue() >= 0) {
                    ((androidx.compose.runtime.MutableState) this.canGoNext).setValue(false);
                    if (current.getIntValue() == this.pages.size()) {
                        current.setIntValue(current.getIntValue() - 1);
                    } else {
                        // The lines launched belong to the page being left, not the one stepped
                        // to, and each element must be a Line or the cast throws.
                        Iterator lines = ((Iterable) this.pages.get(current.getIntValue())).iterator();

                        // Start one coroutine per line of the current page.
                        while (lines.hasNext()) {
                            Line line = (Line) lines.next();
                            Named animation = new Named(line, null);
                            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
                        }

                        current.setIntValue(current.getIntValue() - 1);
                    }
                }

                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.canGoBack).setValue(false);
                current = this.index;
                if (current.getIntValue() < this.pages.size() - 1) {
                    current.setIntValue(current.getIntValue() + 1);
                    ComposeHelpers.launchEach((List) this.pages.get(current.getIntValue()), this.scope);
                } else if (current.getIntValue() == this.pages.size() - 1) {
                    current.setIntValue(current.getIntValue() + 1);
                    ((androidx.compose.runtime.MutableState) this.canGoNext).setValue(true);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
