/*
 * Runs one guide-line animation as a suspendable body. drawIn picks ResetScaleJob, otherwise
 * ResetOffsetJob runs, and each is handed the line and this object as its continuation. The
 * two-argument constructor sets drawIn to false. create copies line and drawIn into a fresh
 * instance, and invoke starts that copy.
 */
package app.ui3;

import app.drawing2.Line;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that animates one guide line: out (trim to 0, ResetOffsetJob) when stepping back,
 * in (trim to 1, ResetScaleJob) when drawIn is set.
 */
public final class Named extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Line line;
    public final boolean drawIn;
    /**
     * Zero before the first run. It is set to 1 before the job is called, so a resume after
     * suspension skips straight to returning Unit.
     */
    private int label;

    public Named(Line line, Continuation continuation) {
        this(line, false, continuation);
    }

    public Named(Line line, boolean drawIn, Continuation continuation) {
        super(2, continuation);
        this.line = line;
        this.drawIn = drawIn;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Named(this.line, this.drawIn, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((Named) this.create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here before any step runs.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = this.drawIn ? ResetScaleJobKt.ResetScaleJob(this.line, this) : ResetOffsetJobKt.ResetOffsetJob(this.line, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
