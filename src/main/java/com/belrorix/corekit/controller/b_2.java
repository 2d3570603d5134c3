package com.belrorix.corekit.controller;

/**
 * d and b add and remove login listeners; a and e do so for state listeners.
 */
public interface b_2 {
   void d(a_2 listener);

   void b(a_2 listener);

   void a(b_3 listener);

   void e(b_3 listener);

   public interface a_2 {
      void p();
   }

   public interface b_3 {
      void l();

      void n();

      void onLogout();
   }
}
