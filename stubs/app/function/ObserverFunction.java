// Stand-in for Compose's snapshot apply observer ((Set<Any>, Snapshot) -> Unit).
package app.function;

public interface ObserverFunction extends kotlin.jvm.internal.m {
}
