/*
 * Carries a login failure as an exception built from a Status constant. The exception message is
 * the status's detailed description, taken at construction. getStatusCode exposes the status's
 * integer code, 0 for UNKNOWN_ERROR or 1 for AUTHORIZATION_FAILURE.
 */
package com.belrorix.loginkit.exceptions;

import androidx.annotation.NonNull;

public class LoginException extends LoginKitBaseException {

  @NonNull
  private final Status status;

  public LoginException(@NonNull final Status status) {
    // Extras set on the status after this call do not change this exception's message, since the
    // text is copied here.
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
        "OAuth request to Snapchat failed due to an authorization error. Please check to ensure"
            + " your application is using the correct 'OAuth 2.0 Client ID' and has followed all"
            + " the set up instructions correctly. If testing on the STAGING environment, ensure"
            + " that the Snapchat username for whom you\u2019re trying to test this feature is in the"
            + " list of Demo Users on the Snap Kit Developer Portal.");

    public final int code;

    @NonNull
    public final String message;

    /**
     * Optional detail; when non-null it is placed between the code and the message in the
     * description.
     */
    public String extras;

    Status(final int code, @NonNull final String message) {
      this.code = code;
      this.message = message;
    }

    @NonNull
    public String getDetailedDescription() {
      final StringBuilder description = new StringBuilder();

      description.append("Status: ");
      description.append(this.name());
      description.append(", Code: ");
      description.append(this.code);

      // With extras "x" on UNKNOWN_ERROR the result reads "Status: UNKNOWN_ERROR, Code: 0, Extras:
      // x, Message: Request failed…".
      if (this.extras != null) {
        description.append(", Extras: ").append(this.extras);
      }

      description.append(", Message: ").append(this.message);

      return description.toString();
    }
  }
}
