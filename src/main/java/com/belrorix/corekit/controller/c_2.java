package com.belrorix.corekit.controller;

import java.util.Iterator;

final class c_2 implements Runnable {
   public final i_2 a;

   public c_2(i_2 owner) {
      this.a = owner;
   }

   @Override
   public final void run() {
      // Iterates a copy, so p may unregister listeners mid-loop.
      Iterator iterator = this.a.j().iterator();

      while(iterator.hasNext()) {
         b_2.a_2 loginListener = (b_2.a_2)iterator.next();
         loginListener.p();
      }

   }
}
