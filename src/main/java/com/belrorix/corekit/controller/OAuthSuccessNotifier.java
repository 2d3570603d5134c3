/*
 * Hands the string given to postOAuthSuccess to each OAuth listener in a run-time snapshot.
 * NetworkHandler passes the login's code after a code exchange but the new access token after a
 * refresh, so authCode may hold either.
 */
package com.belrorix.corekit.controller;

import java.util.Iterator;

final class OAuthSuccessNotifier implements Runnable {
   public final AuthStateController owner;
   public final String authCode;

   public OAuthSuccessNotifier(AuthStateController owner, String authCode) {
      this.owner = owner;
      this.authCode = authCode;
   }

   @Override
   public final void run() {
      Iterator iterator = this.owner.copyOAuthListeners().iterator();

      while(iterator.hasNext()) {
         OAuthListenerRegistry.OAuthResultListener oauthListener = (OAuthListenerRegistry.OAuthResultListener)iterator.next();
         oauthListener.onSuccess(this.authCode);
      }

   }
}
