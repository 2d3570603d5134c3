/*
 * Gson model for an avatar object, mapping avatarID and twoDAvatarUrl; either getter returns null
 * when its key is absent.
 */
package graphql.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Avatar {
  @SerializedName("avatarID")
  private String avatarId;

  @SerializedName("twoDAvatarUrl")
  private String twoDAvatarUrl;

  @Nullable
  public String getAvatarId() {
    return avatarId;
  }

  @Nullable
  public String getTwoDAvatarUrl() {
    return twoDAvatarUrl;
  }
}
