// Stand-in for kotlin.Unit under its obfuscated name K5.C_2: the field a holds Unit.
package K5;

public final class C_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private C_2() {}
}
