package com.belrorix.corekit.controller;

/**
 * Login state events of the kit under their plain names; AuthStateController is the implementation
 * that posts them.
 */
public interface LoginStateController extends LoginStateListenerRegistry {

   default void addLoginStateListener(LoginStateListener listener) {
      a(listener);
   }

   default void removeLoginStateListener(LoginStateListener listener) {
      e(listener);
   }

   default void addLoginListener(LoginListener listener) {
      d(listener);
   }

   default void removeLoginListener(LoginListener listener) {
      b(listener);
   }

   /** Told when a login starts getting a token (l), when the session ends (n) and on logout. */
   interface LoginStateListener extends LoginStateListenerRegistry.StateListener {
      void onLoggedIn();

      void onSessionExpired();

      @Override
      default void l() {
         onLoggedIn();
      }

      @Override
      default void n() {
         onSessionExpired();
      }
   }

   /** Told when Snapchat revoked the app's access (p). */
   interface LoginListener extends LoginStateListenerRegistry.RevokedListener {
      void onRevoked();

      @Override
      default void p() {
         onRevoked();
      }
   }
}
