/*
 * Declares two methods taking an OAuthResultListener, whose onSuccess receives a non-null auth
 * code string.
 */
package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

public interface OAuthListenerRegistry {
   void f(OAuthResultListener listener);

   void c(OAuthResultListener listener);

   public interface OAuthResultListener {
      void onSuccess(@NonNull String authCode);

      void a(@NonNull OAuthFailureReason failureReason);
   }
}
