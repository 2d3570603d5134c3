/*
 * Serializable request body for a GraphQL call; Gson writes query under the key "query" and
 * variables under "variables".
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class GraphQlRequest implements Serializable {

  @SerializedName("query")
  private final String query;

  @SerializedName("variables")
  private final Map<String, Object> variables;

  public GraphQlRequest(@NonNull final String query,
      @Nullable final Map<String, Object> variables) {
    this.query = query;
    // variables may be null; UserDataFetcher always passes null.
    this.variables = variables;
  }
}
