/*
 * Wraps a Callback as a Kotlin Function0: invoke calls the callback once and returns Unit, and it
 * does so whatever value kind holds, since every switch branch does the same.
 */
package app.ui3;

import app.nav.Callback;

public final class CallbackAction implements kotlin.jvm.functions.Function0<Object> {

    public final Callback callback;
    public final int kind;

    public CallbackAction(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
