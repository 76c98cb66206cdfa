// Stand-in for kotlin.jvm.functions.Function1 under the readable name functions.Lambda1.
package functions;

public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
