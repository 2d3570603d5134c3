/*
 * Generic GraphQL reply whose data and errors fields Gson fills; subclasses fix the type
 * parameters.
 */
package graphql.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GraphqlResponse<DataT, ErrorT> {
  @SerializedName("data")
  private DataT data;

  @SerializedName("errors")
  private @Nullable List<ErrorT> errors;

  @Nullable
  public DataT getData() {
    return data;
  }

  @NonNull
  public List<ErrorT> getErrors() {
    // Missing errors are replaced by a cached empty list, so hasErrors is then false.
    if (errors == null) {
      errors = new ArrayList<>();
    }

    return errors;
  }

  public boolean hasErrors() {
    return !getErrors().isEmpty();
  }
}
