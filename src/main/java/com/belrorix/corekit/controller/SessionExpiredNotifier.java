/*
 * Posted by postSessionExpired. On the handler's thread it snapshots the state listeners as
 * registered when it runs and calls n() on each, in no set order.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class SessionExpiredNotifier implements Runnable {
   public final AuthStateController owner;

   public SessionExpiredNotifier(AuthStateController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      Iterator iterator = this.owner.copyStateListeners().iterator();

      while(iterator.hasNext()) {
         LoginStateListenerRegistry.StateListener stateListener = (LoginStateListenerRegistry.StateListener)iterator.next();
         stateListener.n();
      }

   }
}
