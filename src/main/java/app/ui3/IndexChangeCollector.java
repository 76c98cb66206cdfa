/*
 * Coroutine body that reports the current value of an int snapshot state to an IndexCallback.
 * create copies the two captured references into a new instance for each completion. invokeSuspend
 * runs straight through without suspending.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.nav.IndexCallback;

public final class IndexChangeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IndexCallback onIndexChange;
    /**
     * Read only when the body runs, so the callback sees the value at that moment, not the value
     * at construction.
     */
    public final ParcelableSnapshotMutableIntState index;

    public IndexChangeCollector(IndexCallback indexCallback, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onIndexChange = indexCallback;
        this.index = parcelableSnapshotMutableIntState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new IndexChangeCollector(this.onIndexChange, this.index, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a kotlinx.coroutines.CoroutineScope, or the cast throws. Each run gets a
        // fresh instance bound to the given completion.
        value = this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        return ((IndexChangeCollector) value).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, so the callback is skipped.
        kotlin.ResultKt.throwOnFailure(result);
        // Reuses result to hold the boxed index before it is handed to the callback.
        result = this.index.getIntValue();
        this.onIndexChange.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
