/*
 * Composable lambda that holds four loosely typed values and, depending on kind, renders one of
 * three things: the exit dialog through DialogHost.show, a zoom container through
 * ZoomContainer.render, or a sheet through DurationHelpers.continueSheet. The values are cast only
 * when Compose invokes it. A mismatch between kind and the stored types therefore shows up then,
 * as a ClassCastException, and not at construction. In every branch the stored changed value is
 * ORed with 1 and passed through updateChangedFlags, while the caller's changed argument is
 * unboxed and dropped.
 */
package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.dialog.DialogHost;
import app.editor.state.ExitDialogState;
import app.gesture.TransformState;
import app.nav.Callback;
import app.nav.IndexCallback;
import app.ui.util.ZoomContainer;
import durations.DurationHelpers;
import androidx.compose.ui.Modifier;

public final class DialogContentWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch: 0 and 1 each have their own case, and every other value, negatives
     * included, goes to the sheet branch.
     */
    public final int kind;
    /**
     * Typed as kotlin.Function so that one field can carry an IndexCallback in kind 0 or a
     * Function0 in the other kinds.
     */
    public final kotlin.Function fourth;
    public final int changed;

    public DialogContentWrapper(Object first, Object second, Object third, kotlin.Function fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer dialogComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 0 expects an ExitDialogState, a DragState, a Callback and an IndexCallback
                // in these four slots.
                ExitDialogState dialogType = (ExitDialogState) first;
                DragState dragState = (DragState) second;
                Callback callback = (Callback) third;
                IndexCallback indexCallback = (IndexCallback) fourth;
                DialogHost.show(dialogType, dragState, callback, indexCallback, dialogComposer, dialogFlags);
                return kotlin.Unit.INSTANCE;
            // Kind 1 expects Modifier, ZoomAnimation, kotlinx.coroutines.CoroutineScope and kotlin.jvm.functions.Function0<Object>, in that order.
            case 1:
                Composer zoomComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int zoomFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ZoomContainer.render((Modifier) first, (TransformState) second, (kotlinx.coroutines.CoroutineScope) third, (kotlin.jvm.functions.Function0<Object>) fourth, zoomComposer, zoomFlags);
                return kotlin.Unit.INSTANCE;
            // Any other kind expects State, SheetContent, kotlin.jvm.functions.Function0<Object> and kotlin.jvm.functions.Function0<Object>. Only this branch
            // casts changedArg to Integer, so any other Number type throws.
            default:
                Composer sheetComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int sheetFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DurationHelpers.continueSheet((androidx.compose.runtime.MutableState) first, second, (kotlin.jvm.functions.Function0<Object>) third, (kotlin.jvm.functions.Function0<Object>) fourth, sheetComposer, sheetFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
