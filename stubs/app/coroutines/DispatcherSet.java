// Stand-in for kotlinx.coroutines' Dispatchers under the readable name app.coroutines.DispatcherSet (background = IO).
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    private DispatcherSet() {}

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
