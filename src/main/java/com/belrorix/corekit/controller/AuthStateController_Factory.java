package com.belrorix.corekit.controller;

import android.os.Handler;

import dagger.internal.Factory;

public abstract class AuthStateController_Factory implements Factory {
   /**
    * Every call builds a new AuthStateController; nothing is cached here.
    */
   public static AuthStateController newInstance(Handler handler) {
      return new AuthStateController(handler);
   }
}
