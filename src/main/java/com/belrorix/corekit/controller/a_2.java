package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

/**
 * OAuth listener registry: f adds a listener, c removes it.
 */
public interface a_2 {
   void f(a_3 listener);

   void c(a_3 listener);

   public interface a_3 {
      void onSuccess(@NonNull String authCode);

      void a(@NonNull OAuthFailureReason failureReason);
   }
}
