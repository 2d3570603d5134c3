/*
 * Wraps a Status constant in an exception whose message is fixed, when the exception is built,
 * from that status's detailed description, while getStatusCode keeps the numeric code readable.
 * Each Status pairs an integer code with a fixed explanatory message. getDetailedDescription joins
 * the constant's name, code, optional extras and message into one string.
 */
package com.belrorix.loginkit.exceptions;

import androidx.annotation.NonNull;

public class FirebaseCustomTokenException extends LoginKitBaseException {

  @NonNull
  private final Status status;

  public FirebaseCustomTokenException(@NonNull final Status status) {
    // The description is built at this moment, so extras must already be set on the status for it
    // to appear in the exception message.
    super(status.getDetailedDescription());
    this.status = status;
  }

  public int getStatusCode() {
    return status.code;
  }

  public enum Status {
    /**
     * Request failed for an unknown reason.
     */
    UNKNOWN_ERROR(0,
        "Request failed for an unknown reason. Make sure you follow the setup instructions"
            + " correctly and try again."),

    /**
     * OAuth request failed due to an authorization error.
     */
    AUTHORIZATION_FAILURE(1,
        "OAuth request to Snapchat failed due to authorization error. Please check to ensure your"
            + " application is using the correct 'OAuth 2.0 Client ID' and has followed all the set"
            + " up instructions correctly. If testing on the STAGING environment ensure that the"
            + " Snapchat username for whom you\u2019re trying to test this feature is in the list of"
            + " Demo Users on the Snap Kit Developer Portal."),

    /**
     * OAuth request failed during the Custom Token fetch cloud function.
     */
    CUSTOM_TOKEN_FETCH_FAILURE(2,
        "OAuth request to Snapchat failed during the Custom Token cloud function fetch. Please"
            + " check to ensure your application is using the correct 'Confidential OAuth 2.0"
            + " Client ID' and has followed all the set up instructions correctly.");

    public final int code;

    @NonNull
    public final String message;

    /**
     * Optional detail added to the description; null leaves the Extras segment out.
     */
    public String extras;

    Status(final int code, @NonNull final String message) {
      this.code = code;
      this.message = message;
    }

    /**
     * For AUTHORIZATION_FAILURE with extras "denied", this yields "Status: AUTHORIZATION_FAILURE,
     * Code: 1, Extras: denied, Message: OAuth request…".
     */
    @NonNull
    public String getDetailedDescription() {
      final StringBuilder description = new StringBuilder();

      description.append("Status: ");
      description.append(this.name());
      description.append(", Code: ");
      description.append(this.code);

      // A null extras drops the whole ", Extras: …" segment, so the message then goes straight
      // from the code to the message text.
      if (this.extras != null) {
        description.append(", Extras: ").append(this.extras);
      }

      description.append(", Message: ").append(this.message);

      return description.toString();
    }
  }
}
