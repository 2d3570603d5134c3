/*
 * Retrofit service that POSTs a GraphQL request body to one endpoint and parses the reply as
 * MeQueryResponse.
 */
package graphql.api;

import com.belrorix.loginkit.internal.GraphQlRequest;

import graphql.model.MeQueryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GraphqlApi {
  @POST("/canvasapi/graphql")
  Call<MeQueryResponse> query(@Body GraphQlRequest request);
}
