// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name X5.e_2.
package X5;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
