package com.belrorix.corekit.controller;

/**
 * Why an OAuth login ended without a token; errorDescription carries the server's words when it
 * gave any.
 */
public enum OAuthFailureReason {
   /** The redirect or the token reply was missing, refused or unreadable. */
   INVALID_OAUTH_RESPONSE,
   /** The token request could not reach the server. */
   NETWORK_ERROR,
   FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;

   public String errorDescription;
}
