// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name X5.a_2.
package X5;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
