/*
 * Runnable posted by AuthStateController.postRevoked that calls p on each revoked listener on the
 * handler's thread.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class RevokedNotifier implements Runnable {
   public final AuthStateController owner;

   public RevokedNotifier(AuthStateController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Iterates a copy, so p may unregister listeners mid-loop.
      Iterator iterator = this.owner.copyRevokedListeners().iterator();

      while(iterator.hasNext()) {
         LoginStateListenerRegistry.RevokedListener loginListener = (LoginStateListenerRegistry.RevokedListener)iterator.next();
         // For a LoginListener, p forwards to onRevoked by default.
         loginListener.p();
      }

   }
}
