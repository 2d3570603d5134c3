package com.belrorix.corekit.networking;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.belrorix.corekit.KitConfig;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.controller.AuthStateController;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the user's Snap tokens (in the kit's preferences) and gets them from the token endpoint:
 * for the code of a finished OAuth login, and again with the refresh token. Results reach the
 * state controller's listeners on the main thread.
 */
public class NetworkHandler {
   private static final String KEY_ACCESS_TOKEN = "snap_kit_access_token";
   private static final String KEY_REFRESH_TOKEN = "snap_kit_refresh_token";

   private final KitConfig kitConfig;
   private final SharedPreferences preferences;
   private final Gson gson;
   private final AuthStateController stateController;
   private final Handler handler;
   private final OkHttpClient client = new OkHttpClient();
   private boolean refreshing = false;

   public NetworkHandler(KitConfig kitConfig, SharedPreferences preferences, Gson gson, AuthStateController stateController, Handler handler) {
      this.kitConfig = kitConfig;
      this.preferences = preferences;
      this.gson = gson;
      this.stateController = stateController;
      this.handler = handler;
   }

   /** The access token of the logged-in user, or null. */
   public String getAccessToken() {
      return preferences.getString(KEY_ACCESS_TOKEN, null);
   }

   /** Forgets the user's tokens and tells the listeners of the logout. */
   public void clearToken() {
      preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).apply();
      stateController.postLogout();
   }

   /**
    * Trades the code of a finished OAuth login for tokens; on success the OAuth listeners get the
    * code and the state listeners hear of the login, else the OAuth listeners get the failure.
    */
   public void exchangeCode(final String code, final String codeVerifier) {
      FormBody body = new FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", kitConfig.redirectUrl)
            .add("client_id", kitConfig.clientId)
            .add("code_verifier", codeVerifier == null ? "" : codeVerifier)
            .build();
      requestToken(body, new RefreshAccessTokenCallback() {
         @Override
         public void onSuccess(@NonNull String accessToken) {
            stateController.postOAuthSuccess(code);
            stateController.postLoggedIn();
         }

         @Override
         public void onError(@NonNull RefreshAccessTokenResultError error) {
            stateController.postOAuthFailure(error == RefreshAccessTokenResultError.NETWORK_ERROR
                  ? OAuthFailureReason.NETWORK_ERROR : OAuthFailureReason.INVALID_OAUTH_RESPONSE);
         }
      });
   }

   /** Gets a new access token with the refresh token; the OAuth listeners get it, or the failure. */
   public void refreshAccessToken() {
      refreshAccessToken(new RefreshAccessTokenCallback() {
         @Override
         public void onSuccess(@NonNull String accessToken) {
            stateController.postOAuthSuccess(accessToken);
         }

         @Override
         public void onError(@NonNull RefreshAccessTokenResultError error) {
            stateController.postOAuthFailure(error == RefreshAccessTokenResultError.NETWORK_ERROR
                  ? OAuthFailureReason.NETWORK_ERROR : OAuthFailureReason.INVALID_OAUTH_RESPONSE);
         }
      });
   }

   /** Gets a new access token with the refresh token; one refresh at a time (else BUSY). */
   public void refreshAccessToken(final RefreshAccessTokenCallback callback) {
      String refreshToken = preferences.getString(KEY_REFRESH_TOKEN, null);
      if (refreshToken == null) {
         handler.post(() -> callback.onError(RefreshAccessTokenResultError.NO_REFRESH_TOKEN));
         return;
      }
      synchronized (this) {
         if (refreshing) {
            handler.post(() -> callback.onError(RefreshAccessTokenResultError.BUSY));
            return;
         }
         refreshing = true;
      }
      FormBody body = new FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", kitConfig.clientId)
            .build();
      requestToken(body, new RefreshAccessTokenCallback() {
         @Override
         public void onSuccess(@NonNull String accessToken) {
            synchronized (NetworkHandler.this) {
               refreshing = false;
            }
            callback.onSuccess(accessToken);
         }

         @Override
         public void onError(@NonNull RefreshAccessTokenResultError error) {
            synchronized (NetworkHandler.this) {
               refreshing = false;
            }
            // A refused refresh token means the session is over.
            if (error == RefreshAccessTokenResultError.REVOKED_SESSION) {
               preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).apply();
               stateController.postRevoked();
            }
            callback.onError(error);
         }
      });
   }

   /** POSTs to the token endpoint, keeps the tokens of a good reply and answers on the main thread. */
   private void requestToken(FormBody body, final RefreshAccessTokenCallback callback) {
      Request request = new Request.Builder().url(kitConfig.serverUrl + "accounts/oauth2/token").post(body).build();
      client.newCall(request).enqueue(new Callback() {
         @Override
         public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.post(() -> callback.onError(RefreshAccessTokenResultError.NETWORK_ERROR));
         }

         @Override
         public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            TokenReply reply = null;
            try (ResponseBody responseBody = response.body()) {
               if (response.isSuccessful() && responseBody != null) {
                  reply = gson.fromJson(responseBody.string(), TokenReply.class);
               }
            } catch (RuntimeException ignored) {
            } catch (IOException e) {
               handler.post(() -> callback.onError(RefreshAccessTokenResultError.NETWORK_ERROR));
               return;
            }
            if (reply == null || reply.accessToken == null) {
               final RefreshAccessTokenResultError error = response.code() == 400 || response.code() == 401
                     ? RefreshAccessTokenResultError.REVOKED_SESSION : RefreshAccessTokenResultError.UNKNOWN;
               handler.post(() -> callback.onError(error));
               return;
            }
            SharedPreferences.Editor editor = preferences.edit().putString(KEY_ACCESS_TOKEN, reply.accessToken);
            if (reply.refreshToken != null) {
               editor.putString(KEY_REFRESH_TOKEN, reply.refreshToken);
            }
            editor.apply();
            final String accessToken = reply.accessToken;
            handler.post(() -> callback.onSuccess(accessToken));
         }
      });
   }

   /** Reply of the token endpoint. */
   static class TokenReply {
      @SerializedName("access_token")
      String accessToken;
      @SerializedName("refresh_token")
      String refreshToken;
   }
}
