// Stand-in for Hilt's ThreadUtil main-thread cache under the readable name threads.MainThreadHolder.
package threads;

public final class MainThreadHolder {
    private MainThreadHolder() {}

    public static Thread mainThread;
}
