/*
 * Fixes data as MeResponse and errors as GraphqlError, so Gson can resolve both fields.
 */
package graphql.model;

public class MeQueryResponse extends GraphqlResponse<MeResponse, GraphqlError> {}
