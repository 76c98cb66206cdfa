package app.lifecycle;

import threads.MainThreadHolder;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ObserverRegistry {
   public final HashSet observers = new HashSet<>();

   /**
    * Throws IllegalStateException off the main thread. On the main thread it tells each observer
    * that the lifecycle is cleared.
    */
   public final void verifyMainThread() {
      // The main thread is looked up once and then reused.
      if (MainThreadHolder.mainThread == null) {
         MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
      }

      if (Thread.currentThread() != MainThreadHolder.mainThread) {
         throw new IllegalStateException("Must be called on the Main thread.");
      } else {
         Iterator<?> iterator = this.observers.iterator();
         while (iterator.hasNext()) {
            ((ThreadCallback) iterator.next()).onCleared();
         }
      }
   }
}
