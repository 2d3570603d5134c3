package com.belrorix.corekit.networking;

/**
 * Why a token refresh gave no token.
 */
public enum RefreshAccessTokenResultError {
   NETWORK_ERROR,
   REVOKED_SESSION,
   NO_REFRESH_TOKEN,
   BUSY,
   UNKNOWN
}
