package com.belrorix.corekit;

import android.content.Context;

/**
 * Entry of the core kit: one component (CoreComponentImpl) per process, made on first use.
 */
public final class CoreKit {
   private static CoreComponentImpl component;

   private CoreKit() {
   }

   public static synchronized CoreComponentImpl getComponent(Context context) {
      if (component == null) {
         component = new CoreComponentImpl(context.getApplicationContext());
      }
      return component;
   }
}
