package com.belrorix.corekit.controller;

import java.util.Iterator;

final class g_2 implements Runnable {
   public final i_2 b;
   public final String a;

   public g_2(i_2 owner, String authCode) {
      this.b = owner;
      this.a = authCode;
   }

   @Override
   public final void run() {
      // Every OAuth listener gets the same code; the set is copied before the loop.
      Iterator iterator = this.b.g().iterator();

      while(iterator.hasNext()) {
         a_2.a_3 oauthListener = (a_2.a_3)iterator.next();
         oauthListener.onSuccess(this.a);
      }

   }
}
