/*
 * Coroutine body that stores a color resource id through a DragState's saved state. Each invoke
 * uses create to build a fresh copy bound to the given completion, then runs invokeSuspend.
 * invokeSuspend has no suspension point, so it finishes at once and returns Unit.
 */
package app.ui3;

public final class ColorResourceSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DragState dispatcher;
    public final int resId;

    public ColorResourceSaver(DragState dragState, int resId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dragState;
        this.resId = resId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        DragState state = this.dispatcher;
        return new ColorResourceSaver(state, this.resId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws; past the cast it is not
        // used.
        value = this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        return ((ColorResourceSaver) value).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, before anything is saved.
        kotlin.ResultKt.throwOnFailure(result);
        Integer resource = Integer.valueOf(this.resId);
        // The id is boxed and passed, together with the fixed string "res_id_coloring", to put on
        // whatever getSavedState returns.
        this.dispatcher.getSavedState().put(resource, "res_id_coloring");
        return kotlin.Unit.INSTANCE;
    }
}
