/*
 * Posts decoder counters to a Handler as a HandlerMessage whose code depends on mode: mode 0 posts
 * code 2, and any other mode posts code 9. When there is no handler, nothing is posted.
 */
package app.dispatch;

import player.PlayerHolder;

import core.DecoderCounters;

import util.HandlerMessage;

import android.os.Handler;

public final class EventDispatcher {
   public final PlayerHolder session;
   public final Handler handler;
   public final int mode;

   public EventDispatcher(Handler handler, PlayerHolder session, int mode) {
      this.mode = mode;
      this.handler = handler;
      this.session = session;
   }

   private void postEvent(DecoderCounters counters) {
      // takes the counters' lock before posting
      synchronized (counters) {
      }

      Handler h = this.handler;
      if (h != null) {
         h.post(new HandlerMessage(2, this, counters));
      }
   }

   public final void dispatchEvent(DecoderCounters counters) {
      switch (this.mode) {
         case 0:
            this.postEvent(counters);
            return;
         default:
            // Like postEvent, it enters and leaves the counters' monitor first, so the post is
            // ordered after writes that another thread made to counters while holding that lock.
            synchronized (counters) {
            }

            Handler h = this.handler;
            if (h != null) {
               h.post(new HandlerMessage(9, this, counters));
            }
      }
   }
}
