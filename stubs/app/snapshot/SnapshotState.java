// Stand-in for Compose's snapshot globals (lock, apply observers).
package app.snapshot;

public final class SnapshotState {
    public static final Object lock = new Object();
    public static Object observers = java.util.Collections.emptyList();
}
