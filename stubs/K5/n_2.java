// Stand-in for kotlin.Result.Failure (internal to the stdlib) under its obfuscated name K5.n_2: a failed result holding its exception.
package K5;

public final class n_2 {
    public final Throwable a;

    public n_2(Throwable a) {
        this.a = a;
    }
}
