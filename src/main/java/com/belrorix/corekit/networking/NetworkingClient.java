/*
 * Starts Snap's OAuth login from the app: startLogin makes a new state and PKCE code verifier,
 * saves both in the kit's preferences, and opens the authorize URL built from KitConfig with the
 * verifier's SHA-256 challenge. Token reads and logout pass straight to NetworkHandler, which owns
 * the stored tokens. Each login replaces the saved state and verifier, so only the most recent
 * login's values can be matched when the redirect returns.
 */
package com.belrorix.corekit.networking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.belrorix.corekit.KitConfig;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.controller.AuthStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The user's Snap session. startLogin opens Snap's authorize page (the Snapchat app or a browser)
 * with a fresh state and PKCE code verifier, kept until the redirect comes back to SnapKitActivity.
 */
public class NetworkingClient {
   /**
    * Preference entries of the pending login; each startLogin overwrites both, so the values of an
    * earlier unfinished login are lost.
    */
   public static final String KEY_STATE = "snap_kit_oauth_state";
   public static final String KEY_CODE_VERIFIER = "snap_kit_oauth_code_verifier";

   private final Context context;
   private final KitConfig kitConfig;
   private final SharedPreferences preferences;
   private final AuthStateController stateController;
   private final NetworkHandler networkHandler;

   public NetworkingClient(Context context, KitConfig kitConfig, SharedPreferences preferences, AuthStateController stateController,
         NetworkHandler networkHandler) {
      this.context = context;
      this.kitConfig = kitConfig;
      this.preferences = preferences;
      this.stateController = stateController;
      this.networkHandler = networkHandler;
   }

   /** The access token of the logged-in user, or null. */
   public String getAccessToken() {
      return networkHandler.getAccessToken();
   }

   /** Forgets the user's tokens. */
   public void clearToken() {
      networkHandler.clearToken();
   }

   /**
    * Same as startLogin(null); the options are not used.
    */
   public void startLogin() {
      startLogin(null);
   }

   /** The options do not change the request. */
   public void startLogin(SnapKitFeatureOptions featureOptions) {
      // Two independent random values: the state is sent as it is, while the verifier stays in
      // preferences and only its hash goes in the URL.
      String state = randomToken();
      String codeVerifier = randomToken();
      // Saved before the page is opened so they are in place when the redirect comes back; apply
      // updates the in-memory preferences at once and writes to disk later.
      preferences.edit().putString(KEY_STATE, state).putString(KEY_CODE_VERIFIER, codeVerifier).apply();
      Uri uri = Uri.parse(kitConfig.serverUrl + "accounts/oauth2/auth").buildUpon()
            .appendQueryParameter("client_id", kitConfig.clientId)
            .appendQueryParameter("redirect_uri", kitConfig.redirectUrl)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", kitConfig.scopes)
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", codeChallenge(codeVerifier))
            .appendQueryParameter("code_challenge_method", "S256")
            .build();
      // If no app can handle the URL, the failure goes to the OAuth listeners; the state and
      // verifier saved above stay in place.
      try {
         // NEW_TASK is needed because the context may not be an Activity, and starting an activity
         // from another context without it throws.
         context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      } catch (ActivityNotFoundException e) {
         // Nothing can show the login page.
         stateController.postOAuthFailure(OAuthFailureReason.INVALID_OAUTH_RESPONSE);
      }
   }

   private static String randomToken() {
      // 32 random bytes encode to 43 URL-safe characters with no padding or line break (32 × 4 / 3
      // = 42.7, rounded up), so the value goes into a URL query unchanged.
      byte[] bytes = new byte[32];
      new SecureRandom().nextBytes(bytes);
      return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
   }

   /**
    * The S256 challenge: SHA-256 of the verifier's ASCII bytes gives a 32-byte digest,
    * Base64url-encoded to 43 characters without padding, like the verifier.
    */
   private static String codeChallenge(String codeVerifier) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
         return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      } catch (NoSuchAlgorithmException e) {
         // SHA-256 is a required algorithm on Java platforms, so this only turns the checked
         // exception into an unchecked one.
         throw new IllegalStateException(e);
      }
   }
}
