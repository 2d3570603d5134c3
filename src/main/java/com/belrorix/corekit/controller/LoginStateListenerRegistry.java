/*
 * Add and remove pairs for two listener kinds; AuthStateController implements them, and
 * LoginStateController gives them plain names.
 */
package com.belrorix.corekit.controller;

public interface LoginStateListenerRegistry {
   void d(RevokedListener listener);

   void b(RevokedListener listener);

   void a(StateListener listener);

   void e(StateListener listener);

   public interface RevokedListener {
      void p();
   }

   public interface StateListener {
      void l();

      void n();

      void onLogout();
   }
}
