package com.belrorix.corekit;

import android.content.Context;

/**
 * Entry of the core kit: one component (c_2) per process, made on first use.
 */
public final class a_2 {
   private static c_2 component;

   private a_2() {
   }

   public static synchronized c_2 e(Context context) {
      if (component == null) {
         component = new c_2(context.getApplicationContext());
      }
      return component;
   }
}
