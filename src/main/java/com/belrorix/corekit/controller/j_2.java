package com.belrorix.corekit.controller;

import android.os.Handler;

import dagger.internal.Factory;

public abstract class j_2 implements Factory {
   /**
    * Every call builds a new i_2; nothing is cached here.
    */
   public static i_2 a(Handler handler) {
      return new i_2(handler);
   }
}
