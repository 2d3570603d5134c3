package com.belrorix.corekit;

import android.content.SharedPreferences;
import android.net.Uri;

import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.controller.i_2;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.corekit.networking.NetworkingClient;

/**
 * Handles the OAuth redirect that SnapKitActivity receives: t() checks it, k() trades its code for
 * tokens, v() reports a redirect that could not be used.
 */
public final class y_2 {
   private final KitConfig kitConfig;
   private final SharedPreferences preferences;
   private final NetworkHandler networkHandler;
   private final i_2 stateController;

   public y_2(KitConfig kitConfig, SharedPreferences preferences, NetworkHandler networkHandler, i_2 stateController) {
      this.kitConfig = kitConfig;
      this.preferences = preferences;
      this.networkHandler = networkHandler;
      this.stateController = stateController;
   }

   /** True for a redirect to the app's redirect URL that answers the login started last (same state). */
   public boolean t(Uri uri) {
      Uri redirect = Uri.parse(kitConfig.redirectUrl);
      String state = preferences.getString(NetworkingClient.KEY_STATE, null);
      return redirect.getScheme() != null && redirect.getScheme().equals(uri.getScheme())
            && (redirect.getHost() == null || redirect.getHost().equals(uri.getHost()))
            && state != null && state.equals(uri.getQueryParameter("state"));
   }

   /** Trades the redirect's code for tokens; a redirect without a code carries the refusal. */
   public void k(Uri uri) {
      String code = uri.getQueryParameter("code");
      String codeVerifier = preferences.getString(NetworkingClient.KEY_CODE_VERIFIER, null);
      preferences.edit().remove(NetworkingClient.KEY_STATE).remove(NetworkingClient.KEY_CODE_VERIFIER).apply();
      if (code == null || code.isEmpty()) {
         OAuthFailureReason reason = OAuthFailureReason.INVALID_OAUTH_RESPONSE;
         String previousDescription = reason.errorDescription;
         reason.errorDescription = uri.getQueryParameter("error");
         stateController.h(reason);
         stateController.d.post(() -> reason.errorDescription = previousDescription);
         return;
      }
      networkHandler.exchangeCode(code, codeVerifier);
   }

   /** The redirect was missing or not for this login. */
   public void v() {
      stateController.h(OAuthFailureReason.INVALID_OAUTH_RESPONSE);
   }
}
