/*
 * Runs one deferred callback whose target type depends on kind: kind 0 treats the target as an
 * EventDispatcher and reaches the bid controller in its player state, and any other kind treats it
 * as an AdLoaderHolder and reaches its presenter. Both branches dispatch event code 26 with a
 * PlaybackAction built from the payload and timestamp. Each then sends an extra listener event
 * when the payload is the state's current target.
 */
package app.dispatch;

import player.PlayerState;

import core.AdLoaderState;

import analytics.AdBidController;

import analytics.PlaybackAction;

import analytics.PlaybackException;

import presenter.InterstitialPresenter;

import presenter.PresenterState;

import loader.AdLoaderHolder;

import events.EventMessage;

import compat.Version;

import util.MathUtil;

public final class CallbackTask implements Runnable {
   public final Object target;
   public final Object payload;
   public final long timeMillis;
   /**
    * Only 0 is told apart in run, so every nonzero value takes the AdLoaderHolder branch.
    */
   public final int kind;

   /**
    * The aux argument is stored as timeMillis and passed unchanged into the PlaybackAction.
    */
   public CallbackTask(Object parent, Object payload, long aux, int kind) {
      this.kind = kind;
      this.target = parent;
      this.payload = payload;
      this.timeMillis = aux;
   }

   @Override
   public final void run() {
      Object p = this.target;
      switch (this.kind) {
         case 0:
            EventDispatcher dispatcher = (EventDispatcher)p;
            // Throws NullPointerException here when the target is null, before any state is read.
            dispatcher.getClass();
            int unusedLevel = MathUtil.apiLevel;
            PlayerState state0 = dispatcher.session.state;
            AdBidController bidController = state0.bidController;
            PlaybackException ex0 = bidController.newException();
            long ts = this.timeMillis;
            Object payload = this.payload;
            bidController.dispatch(
               ex0,
               26,
               new PlaybackAction(ex0, payload, ts, 0)
            );
            // notify listeners only when the payload is the current target
            if (state0.target == payload) {
               EventMessage em = new EventMessage(5);
               state0.listeners.sendEvent(26, em);
            }
            return;

         default:
            AdLoaderHolder holder = (AdLoaderHolder)p;
            holder.getClass();
            int unusedVersion = Version.apiLevel;
            AdLoaderState state1 = holder.owner.state;
            InterstitialPresenter presenter = state1.presenter;
            PresenterState ex1 = presenter.newState();
            long ts0 = this.timeMillis;
            Object payload0 = this.payload;
            // Uses the same code 26 as the kind 0 branch, but the action's last argument is 1
            // instead of 0 and the follow-up message is 22 instead of 5.
            presenter.dispatch(
               ex1,
               26,
               new PlaybackAction(ex1, payload0, ts0, 1)
            );
            // A reference comparison, so an equal but distinct payload object does not trigger the
            // message.
            if (state1.target == payload0) {
               EventMessage em0 = new EventMessage(22);
               state1.listeners.sendEvent(
                  26,
                  em0
               );
            }
      }
   }
}
