// Stand-in for kotlin.jvm.internal.ClassReference (a KClass over a Java class) under its obfuscated name kotlin.jvm.internal.e_2.
package kotlin.jvm.internal;

public final class e_2 {
    public final Class<?> a;

    public e_2(Class<?> jClass) {
        this.a = jClass;
    }
}
