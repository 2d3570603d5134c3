package com.belrorix.loginkit.exceptions;

import androidx.annotation.NonNull;

/**
 * Wraps one Status. The exception message is the status's detailed description, read once at
 * construction, so later changes to extras do not alter it.
 */
public class AccessTokenException extends LoginKitBaseException {

  @NonNull
  private final Status status;

  public AccessTokenException(@NonNull final Status status) {
    super(status.getDetailedDescription());
    this.status = status;
  }

  /**
   * Returns the numeric code of the wrapped status, e.g. 4 for BUSY.
   */
  public int getStatusCode() {
    return status.code;
  }

  public enum Status {
    /**
     * Request failed for an unknown reason.
     */
    UNKNOWN_ERROR(0,
        "Token request failed because of an unknown reason"),
    /**
     * Request failed because of a network error.
     */
    NETWORK_ERROR(1,
        "Token request failed because of a network error"),
    /**
     * Request failed because the Session was likely revoked via Snapchat.
     */
    REVOKED_SESSION(2,
        "Token request failed because the Session was likely revoked via Snapchat."),
    /**
     * Request failed because there are no refresh tokens.
     */
    NO_REFRESH_TOKEN(3,
        "Token request failed because the User is considered logged out."),
    /**
     * Request failed because a refresh is already in progress.
     */
    BUSY(4,
        "Token request failed because a refresh is already in progress.");

    public final int code;

    @NonNull
    public final String message;

    public String extras;

    Status(final int code, @NonNull final String message) {
      this.code = code;
      this.message = message;
    }

    /**
     * Builds text like "Status: BUSY, Code: 4, Message: Token request failed...". The ", Extras:
     * ..." part is added before Message only when extras is non-null.
     */
    @NonNull
    public String getDetailedDescription() {
      final StringBuilder description = new StringBuilder();

      description.append("Status: ");
      description.append(this.name());
      description.append(", Code: ");
      description.append(this.code);

      if (this.extras != null) {
        description.append(", Extras: ").append(this.extras);
      }

      description.append(", Message: ").append(this.message);

      return description.toString();
    }
  }
}
