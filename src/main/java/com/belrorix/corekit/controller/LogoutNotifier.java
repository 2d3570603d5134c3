/*
 * Runnable posted by AuthStateController.postLogout that calls onLogout on each state listener on
 * the handler's thread.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class LogoutNotifier implements Runnable {
   public final AuthStateController owner;

   public LogoutNotifier(AuthStateController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Iterates a copy, so onLogout may unregister listeners mid-loop.
      Iterator iterator = this.owner.copyStateListeners().iterator();

      // The copy holds strong references, so no listener vanishes mid-loop.
      while(iterator.hasNext()) {
         LoginStateListenerRegistry.StateListener stateListener = (LoginStateListenerRegistry.StateListener)iterator.next();
         stateListener.onLogout();
      }

   }
}
