// Stand-in for kotlin.ResultKt.throwOnFailure (internal to Kotlin callers), called by P6.b_2.V.
package P6;

public final class ResultCheck {
    private ResultCheck() {}

    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
