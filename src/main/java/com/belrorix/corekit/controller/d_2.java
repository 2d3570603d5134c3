package com.belrorix.corekit.controller;

import java.util.Iterator;

final class d_2 implements Runnable {
   public final i_2 a;

   public d_2(i_2 owner) {
      this.a = owner;
   }

   @Override
   public final void run() {
      // Iterates a copy of the state listeners, so n may unregister listeners.
      Iterator iterator = this.a.k().iterator();

      while(iterator.hasNext()) {
         b_2.b_3 stateListener = (b_2.b_3)iterator.next();
         stateListener.n();
      }

   }
}
