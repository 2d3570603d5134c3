/*
 * Gson model of a user profile with a display name, externalID, an avatar under the bitmoji key
 * and idToken. Every getter returns null when its key is absent from the JSON.
 */
package graphql.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
  @SerializedName("displayName")
  private String displayName;

  @SerializedName("externalID")
  private String externalId;

  @SerializedName("bitmoji")
  private Avatar bitmoji;

  @SerializedName("idToken")
  private String idToken;

  @Nullable
  public Avatar getBitmoji() {
    return bitmoji;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public String getExternalId() {
    return externalId;
  }

  @Nullable
  public String getIdToken() {
    return idToken;
  }
}
