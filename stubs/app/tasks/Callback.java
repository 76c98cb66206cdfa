// Stand-in for kotlin.jvm.functions.Function1 under a readable name.
package app.tasks;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
