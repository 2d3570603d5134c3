/*
 * Runnable posted by AuthStateController.postOAuthFailure that hands one failure reason to each
 * OAuth listener on the handler's thread.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class OAuthFailureNotifier implements Runnable {
   public final AuthStateController owner;
   /**
    * The enum constant itself, not a snapshot, so listeners see its errorDescription as it is when
    * run executes.
    */
   public final OAuthFailureReason failureReason;

   public OAuthFailureNotifier(AuthStateController owner, OAuthFailureReason failureReason) {
      this.owner = owner;
      this.failureReason = failureReason;
   }

   @Override
   public final void run() {
      // Every OAuth listener gets the failure reason; the set is copied before the loop.
      Iterator iterator = this.owner.copyOAuthListeners().iterator();

      while(iterator.hasNext()) {
         OAuthListenerRegistry.OAuthResultListener oauthListener = (OAuthListenerRegistry.OAuthResultListener)iterator.next();
         oauthListener.a(this.failureReason);
      }

   }
}
