// Stand-in for kotlin.Function under the readable name functions.BaseFunction.
package functions;

public interface BaseFunction extends kotlin.Function<Object> {
}
