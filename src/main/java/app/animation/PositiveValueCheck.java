/*
 * Suspend lambda of two arguments that reports, boxed as a Boolean, whether a number is strictly
 * greater than zero. invoke builds a fresh instance through create, which unboxes the Number into
 * value, and then runs invokeSuspend at once, so the body never suspends.
 */
package app.animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveValueCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    @Override
    public final Continuation create(Object o, Continuation completion) {
        PositiveValueCheck check = new PositiveValueCheck(2, completion);
        check.value = ((Number) o).floatValue();
        return check;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float floatValue = ((Number) o).floatValue();
        Continuation completion = (Continuation) o1;
        return ((PositiveValueCheck) create(Float.valueOf(floatValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown before the comparison runs.
        kotlin.ResultKt.throwOnFailure(result);
        // Zero, negative zero and NaN all give false.
        return value > 0.0F;
    }

    public PositiveValueCheck(int arity, Continuation completion) {
        super(arity, completion);
    }
}
