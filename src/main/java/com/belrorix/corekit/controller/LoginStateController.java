package com.belrorix.corekit.controller;

/**
 * Login state events of the kit under their plain names; i_2 is the implementation that posts them.
 */
public interface LoginStateController extends b_2 {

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
   interface LoginStateListener extends b_2.b_3 {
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
   interface LoginListener extends b_2.a_2 {
      void onRevoked();

      @Override
      default void p() {
         onRevoked();
      }
   }
}
