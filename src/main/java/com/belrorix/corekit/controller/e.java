package com.belrorix.corekit.controller;

import java.util.Iterator;

final class e implements Runnable {
   public final i_2 a;

   public e(i_2 owner) {
      this.a = owner;
   }

   @Override
   public final void run() {
      // Iterates a copy, so l may unregister listeners without breaking the loop.
      Iterator iterator = this.a.k().iterator();

      while(iterator.hasNext()) {
         b_2.b_3 stateListener = (b_2.b_3)iterator.next();
         stateListener.l();
      }

   }
}
