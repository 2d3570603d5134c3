package com.belrorix.loginkit.exceptions;

import androidx.annotation.NonNull;

/**
 * The message text is taken from the status when the exception is constructed.
 */
public class UserDataException extends LoginKitBaseException {

  @NonNull
  private final Status status;

  public UserDataException(@NonNull final Status status) {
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
        "Request failed for an unknown reason."),

    /**
     * Request failed due to an internal server error.
     */
    INTERNAL_SERVER_ERROR(1,
        "Request failed because of an internal server error."),

    /**
     * Request failed due to a query validation error.
     */
    QUERY_VALIDATION_ERROR(2,
        "Request failed because of the query validation error."),

    /**
     * Request failed because the user may not access the requested resource.
     */
    UNAUTHORIZED_ACCESS_ERROR(3,
        "Request failed because the user is not authorized to access the requested resource.");

    public final int code;

    @NonNull
    public final String message;

    /**
     * UserDataCallback fills this with the HTTP code or the throwable's message before building
     * the exception.
     */
    public String extras;

    Status(final int code, @NonNull final String message) {
      this.code = code;
      this.message = message;
    }

    /**
     * With extras "httpResponseCode=401": "Status: UNAUTHORIZED_ACCESS_ERROR, Code: 3, Extras:
     * httpResponseCode=401, Message: ...".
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
