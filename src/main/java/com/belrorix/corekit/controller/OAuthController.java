package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

/**
 * OAuth results of the kit under their plain names; AuthStateController is the implementation that
 * posts them.
 */
public interface OAuthController extends OAuthListenerRegistry {

   default void addOAuthListener(OAuthListener listener) {
      f(listener);
   }

   default void removeOAuthListener(OAuthListener listener) {
      c(listener);
   }

   /** Gets the code or token that ended an OAuth step, or why it failed (a). */
   interface OAuthListener extends OAuthListenerRegistry.OAuthResultListener {
      void onFailure(@NonNull OAuthFailureReason reason);

      @Override
      default void a(@NonNull OAuthFailureReason failureReason) {
         onFailure(failureReason);
      }
   }
}
