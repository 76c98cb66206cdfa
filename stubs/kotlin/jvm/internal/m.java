// Stand-in for a Kotlin two-argument function type under an obfuscated kotlin.jvm.internal name.
package kotlin.jvm.internal;

public interface m extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
