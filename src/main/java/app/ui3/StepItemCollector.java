/*
 * Coroutine body built around a list of pages, a captured scope and an int snapshot index. create
 * copies the three references into a fresh instance for each completion, and invoke runs that
 * instance at once. invokeSuspend reads the index when it runs, not at construction, and returns
 * Unit without suspending.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.ui.util.ComposeHelpers;
import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that uses ComposeHelpers.launchEach to launch the items of the page at the current
 * index.
 */
public final class StepItemCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each element is one page and must itself be a List, because invokeSuspend casts it.
     */
    public final ArrayList items;
    /**
     * Scope the page's items are launched into; this captured scope is used, not the one passed to
     * invoke.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ParcelableSnapshotMutableIntState index;

    public StepItemCollector(ArrayList arrayList, kotlinx.coroutines.CoroutineScope coroutineScope, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.scope = coroutineScope;
        this.index = parcelableSnapshotMutableIntState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ArrayList list = this.items;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        return new StepItemCollector(list, coroutineScope, this.index, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The CoroutineScope argument must pass this cast but is not used afterwards.
        value = this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        return ((StepItemCollector) value).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // position must lie in 0..items.size()-1, or get throws IndexOutOfBoundsException; for
        // example, index 2 with three pages launches the third page.
        int position = this.index.getIntValue();
        ComposeHelpers.launchEach((List) this.items.get(position), this.scope);
        return kotlin.Unit.INSTANCE;
    }
}
