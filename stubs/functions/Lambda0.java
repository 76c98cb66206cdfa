// Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.Lambda0.
package functions;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
