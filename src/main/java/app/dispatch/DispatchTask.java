/*
 * Dispatches one of six fixed events to the bid controller in an EventDispatcher's player state,
 * chosen by kind. The constructors differ only in parameter types: each sets the owner and a kind
 * and ignores its other arguments, so the overload called decides the kind. Each branch pairs an
 * event code with an invoker and an exception object from the controller.
 */
package app.dispatch;

import util.MathUtil;

import player.PlayerState;

import analytics.AdBidController;

import analytics.EventInvoker;

import analytics.ListenerInvoker;

import source.MediaKey;

public final class DispatchTask implements Runnable {
   public final EventDispatcher owner;
   /**
    * Fixed at construction: 0, 3 and 5 come from the dedicated constructors, and any value can
    * come from the Object overload; values outside 0 to 4 run the default branch.
    */
   public final int kind;

   /**
    * Sets kind 0, which dispatches code 1018 with EventInvoker(10).
    */
   public DispatchTask(EventDispatcher owner, int unusedIndex, long unused) {
      this.owner = owner;
      this.kind = 0;
   }

   /**
    * Sets kind 5, which has no case of its own and runs the default branch with code 1021.
    */
   public DispatchTask(EventDispatcher owner, long unused, int placeholder) {
      this.kind = 5;
      this.owner = owner;
   }

   /**
    * The only constructor that takes kind from the caller; for example, kind 2 dispatches code
    * 1030 with a ListenerInvoker.
    */
   public DispatchTask(EventDispatcher owner, Object unused, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Sets kind 3, which dispatches code 1016 with EventInvoker(4).
    */
   public DispatchTask(EventDispatcher owner, String unusedA, long unusedB, long unusedC) {
      this.kind = 3;
      this.owner = owner;
   }

   @Override
   public final void run() {
      EventDispatcher dispatcher = this.owner;
      int selector = this.kind;
      dispatcher.getClass();
      // kind selects which event code and invoker are dispatched
      switch (selector) {
         case 0: {
            int unused = MathUtil.apiLevel;
            AdBidController bidController = dispatcher.session.state.bidController;
            // Case 0 and the default build their exception from the controller's last MediaKey,
            // while the other cases call newException.
            bidController.dispatch(
               bidController.exceptionFor((MediaKey) bidController.keys.last),
               1018,
               new EventInvoker(10)
            );
            return;
         }
         case 1: {
            int unused = MathUtil.apiLevel;
            AdBidController bidController = dispatcher.session.state.bidController;
            bidController.dispatch(
               bidController.newException(),
               1019,
               new EventInvoker(22)
            );
            return;
         }
         case 2: {
            int unused = MathUtil.apiLevel;
            AdBidController bidController = dispatcher.session.state.bidController;
            bidController.dispatch(
               bidController.newException(),
               1030,
               new ListenerInvoker(0)
            );
            return;
         }
         case 3: {
            int unused = MathUtil.apiLevel;
            AdBidController bidController = dispatcher.session.state.bidController;
            bidController.dispatch(
               bidController.newException(),
               1016,
               new EventInvoker(4)
            );
            return;
         }
         case 4: {
            int unused = MathUtil.apiLevel;
            PlayerState state = dispatcher.session.state;
            // Fails with NullPointerException at this point if the session has no state.
            state.getClass();
            AdBidController bidController = state.bidController;
            bidController.dispatch(
               bidController.newException(),
               1015,
               new EventInvoker(1)
            );
            return;
         }
         default: {
            int unused = MathUtil.apiLevel;
            AdBidController bidController = dispatcher.session.state.bidController;
            bidController.dispatch(
               bidController.exceptionFor((MediaKey) bidController.keys.last),
               1021,
               new EventInvoker(14)
            );
         }
      }
   }
}
