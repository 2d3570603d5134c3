/*
 * Keeps the kit's login and OAuth listeners and delivers events to them on the given Handler's
 * thread. The single-letter registry methods add to or remove from three WeakHashMaps used as
 * sets, with the value always null, so registering twice keeps one entry. Each post method queues
 * a notifier Runnable. The notifier copies the matching key set when it runs and calls every
 * listener in that copy. So events arrive in posting order, and listeners added before the run are
 * included.
 */
package com.belrorix.corekit.controller;

import android.os.Handler;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AuthStateController implements LoginStateController, OAuthController {
   public final Handler handler;
   /**
    * Weak keys: a listener held by nothing else may be collected, and it then silently gets no
    * more events.
    */
   public final WeakHashMap revokedListeners = new WeakHashMap();
   public final WeakHashMap stateListeners = new WeakHashMap();
   public final WeakHashMap oauthListeners = new WeakHashMap();

   public AuthStateController(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void a(LoginStateListenerRegistry.StateListener listener) {
      this.stateListeners.put(listener, null);
   }

   @Override
   public final void d(LoginStateListenerRegistry.RevokedListener listener) {
      this.revokedListeners.put(listener, null);
   }

   @Override
   public final void e(LoginStateListenerRegistry.StateListener listener) {
      this.stateListeners.remove(listener);
   }

   @Override
   public final void b(LoginStateListenerRegistry.RevokedListener listener) {
      this.revokedListeners.remove(listener);
   }

   @Override
   public final void f(OAuthListenerRegistry.OAuthResultListener listener) {
      this.oauthListeners.put(listener, null);
   }

   @Override
   public final void c(OAuthListenerRegistry.OAuthResultListener listener) {
      this.oauthListeners.remove(listener);
   }

   public final void postSessionExpired() {
      this.handler.post(new SessionExpiredNotifier(this));
   }

   public final void postRevoked() {
      this.handler.post(new RevokedNotifier(this));
   }

   public final void postLoggedIn() {
      this.handler.post(new LoggedInNotifier(this));
   }

   public final void postLogout() {
      this.handler.post(new LogoutNotifier(this));
   }

   public final void postOAuthSuccess(String authCode) {
      this.handler.post(new OAuthSuccessNotifier(this, authCode));
   }

   public final void postOAuthFailure(OAuthFailureReason failureReason) {
      this.handler.post(new OAuthFailureNotifier(this, failureReason));
   }

   /**
    * Returns a fresh list, so a listener that registers or unregisters during dispatch does not
    * change the set being iterated.
    */
   public final ArrayList copyStateListeners() {
      return new ArrayList(this.stateListeners.keySet());
   }

   public final ArrayList copyRevokedListeners() {
      return new ArrayList(this.revokedListeners.keySet());
   }

   public final ArrayList copyOAuthListeners() {
      return new ArrayList(this.oauthListeners.keySet());
   }
}
