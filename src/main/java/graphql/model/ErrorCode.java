/*
 * Gson model for a GraphQL error's extensions object, holding only its code.
 */
package graphql.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ErrorCode {
  @SerializedName("code")
  private String code;

  @Nullable
  public String getCode() {
    return code;
  }
}
