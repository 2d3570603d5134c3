/*
 * Gson model of one GraphQL error: a message, a path of strings and an extensions object read
 * through ErrorCode. Absent keys leave the field null.
 */
package graphql.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphqlError {
  @SerializedName("message")
  private String message;

  @SerializedName("path")
  private @Nullable List<String> path;

  @SerializedName("extensions")
  private ErrorCode extensions;

  @Nullable
  public ErrorCode getExtensions() { return extensions; }

  @Nullable
  public String getMessage() { return message; }

  @Nullable
  public List<String> getPath() { return path; }
}
