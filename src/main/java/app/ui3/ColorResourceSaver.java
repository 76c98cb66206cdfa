package app.ui3;

/**
 * Coroutine body that saves resId through dispatcher.resources under the key "res_id_coloring".
 * Code that reads the value must use the same key.
 */
public final class ColorResourceSaver extends Q5.i_2 implements X5.e_2 {
    public final DragState dispatcher;
    public final int resId;

    public ColorResourceSaver(DragState dragState, int resId, O5.d_2 continuation) {
        super(2, continuation);
        this.dispatcher = dragState;
        this.resId = resId;
    }

    @Override
    public final O5.d_2 create(Object value, O5.d_2 completion) {
        DragState state = this.dispatcher;
        return new ColorResourceSaver(state, this.resId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        value = this.create((app.coroutines.C_2) value, (O5.d_2) completion);
        return ((ColorResourceSaver) value).invokeSuspend(K5.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // COROUTINE_SUSPENDED is never returned, so the body finishes in one step.
        P5.a_2 suspended = P5.a_2.COROUTINE_SUSPENDED;
        P6.b_2.V(result);
        Integer resource = Integer.valueOf(this.resId);
        this.dispatcher.resources.save(resource, "res_id_coloring");
        return K5.C_2.a;
    }
}
