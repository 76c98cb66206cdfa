package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.nav.IndexCallback;

/**
 * Coroutine body that passes the current index to onIndexChange once per run. The state is read
 * when the body runs, not when it is created.
 */
public final class IndexChangeCollector extends Q5.i_2 implements X5.e_2 {
    public final IndexCallback onIndexChange;
    public final ParcelableSnapshotMutableIntState index;

    public IndexChangeCollector(IndexCallback indexCallback, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, O5.d_2 continuation) {
        super(2, continuation);
        this.onIndexChange = indexCallback;
        this.index = parcelableSnapshotMutableIntState;
    }

    @Override
    public final O5.d_2 create(Object value, O5.d_2 completion) {
        return new IndexChangeCollector(this.onIndexChange, this.index, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be an app.coroutines.C_2, or the cast throws. Each run gets a
        // fresh instance bound to the given completion.
        value = this.create((app.coroutines.C_2) value, (O5.d_2) completion);
        return ((IndexChangeCollector) value).invokeSuspend(K5.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P5.a_2 suspended = P5.a_2.COROUTINE_SUSPENDED;
        P6.b_2.V(result);
        result = this.index.getIntValue();
        this.onIndexChange.invoke(result);
        return K5.C_2.a;
    }
}
