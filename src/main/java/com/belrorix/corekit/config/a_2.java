package com.belrorix.corekit.config;

import java.util.HashMap;

final class a_2 extends HashMap {
   /**
    * Request body defaults; always starts with a single kitVersion entry.
    */
   public a_2() {
      this.put("kitVersion", "3.0.0");
   }
}
