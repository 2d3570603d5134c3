package com.belrorix.corekit.controller;

import java.util.Iterator;

final class h_2 implements Runnable {
   public final i_2 b;
   public final OAuthFailureReason a;

   public h_2(i_2 owner, OAuthFailureReason failureReason) {
      this.b = owner;
      this.a = failureReason;
   }

   @Override
   public final void run() {
      // Every OAuth listener gets the failure reason; the set is copied before the loop.
      Iterator iterator = this.b.g().iterator();

      while(iterator.hasNext()) {
         a_2.a_3 oauthListener = (a_2.a_3)iterator.next();
         oauthListener.a(this.a);
      }

   }
}
