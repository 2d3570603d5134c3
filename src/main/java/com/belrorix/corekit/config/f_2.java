package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class f_2<T> {
   @SerializedName("data")
   private T a;
   @SerializedName("errors")
   private List<e> b;

   /**
    * Returns the untyped "data" payload; callers cast it and null-check.
    */
   public final Object a() {
      return a;
   }
}
