package com.belrorix.corekit;

import android.content.SharedPreferences;
import android.net.Uri;

import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.controller.AuthStateController;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.corekit.networking.NetworkingClient;

/**
 * Handles the OAuth redirect that SnapKitActivity receives: isValidRedirect() checks it,
 * handleRedirect() trades its code for tokens, rejectRedirect() reports a redirect that could not
 * be used.
 */
public final class OAuthRedirectHandler {
   private final KitConfig kitConfig;
   private final SharedPreferences preferences;
   private final NetworkHandler networkHandler;
   private final AuthStateController stateController;

   public OAuthRedirectHandler(KitConfig kitConfig, SharedPreferences preferences, NetworkHandler networkHandler, AuthStateController stateController) {
      this.kitConfig = kitConfig;
      this.preferences = preferences;
      this.networkHandler = networkHandler;
      this.stateController = stateController;
   }

   /** True for a redirect to the app's redirect URL that answers the login started last (same state). */
   public boolean isValidRedirect(Uri uri) {
      Uri redirect = Uri.parse(kitConfig.redirectUrl);
      String state = preferences.getString(NetworkingClient.KEY_STATE, null);
      return redirect.getScheme() != null && redirect.getScheme().equals(uri.getScheme())
            && (redirect.getHost() == null || redirect.getHost().equals(uri.getHost()))
            && state != null && state.equals(uri.getQueryParameter("state"));
   }

   /** Trades the redirect's code for tokens; a redirect without a code carries the refusal. */
   public void handleRedirect(Uri uri) {
      String code = uri.getQueryParameter("code");
      String codeVerifier = preferences.getString(NetworkingClient.KEY_CODE_VERIFIER, null);
      preferences.edit().remove(NetworkingClient.KEY_STATE).remove(NetworkingClient.KEY_CODE_VERIFIER).apply();
      if (code == null || code.isEmpty()) {
         OAuthFailureReason reason = OAuthFailureReason.INVALID_OAUTH_RESPONSE;
         String previousDescription = reason.errorDescription;
         reason.errorDescription = uri.getQueryParameter("error");
         stateController.postOAuthFailure(reason);
         stateController.handler.post(() -> reason.errorDescription = previousDescription);
         return;
      }
      networkHandler.exchangeCode(code, codeVerifier);
   }

   /** The redirect was missing or not for this login. */
   public void rejectRedirect() {
      stateController.postOAuthFailure(OAuthFailureReason.INVALID_OAUTH_RESPONSE);
   }
}
