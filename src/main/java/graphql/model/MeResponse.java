/*
 * Gson model for the data object, wrapping the profile under its me key.
 */
package graphql.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class MeResponse {
  @SerializedName("me")
  private UserProfile me;

  @Nullable
  public UserProfile getMe() {
    return me;
  }
}
