/*
 * Posted by AuthStateController.postLoggedIn. On the handler's thread it snapshots the state
 * listeners as registered when it runs, not when posted, and calls l() on each.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class LoggedInNotifier implements Runnable {
   public final AuthStateController owner;

   public LoggedInNotifier(AuthStateController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      Iterator iterator = this.owner.copyStateListeners().iterator();

      while(iterator.hasNext()) {
         LoginStateListenerRegistry.StateListener stateListener = (LoginStateListenerRegistry.StateListener)iterator.next();
         stateListener.l();
      }

   }
}
