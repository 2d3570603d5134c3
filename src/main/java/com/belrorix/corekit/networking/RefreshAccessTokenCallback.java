package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;

/**
 * Result of NetworkHandler.refreshAccessToken, on the main thread.
 */
public interface RefreshAccessTokenCallback {
   void onSuccess(@NonNull String accessToken);

   void onError(@NonNull RefreshAccessTokenResultError error);
}
