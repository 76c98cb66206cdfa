// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name kotlin.jvm.internal.u_2 (b = element).
package kotlin.jvm.internal;

public final class u_2 {
    public boolean b;
}
