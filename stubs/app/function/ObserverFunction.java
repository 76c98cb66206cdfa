// Stand-in for Compose's snapshot apply observer ((Set<Any>, Snapshot) -> Unit).
package app.function;

public interface ObserverFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
