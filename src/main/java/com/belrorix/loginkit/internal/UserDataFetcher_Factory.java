/*
 * Builds UserDataFetcher objects. get resolves the API and metrics providers on every call and
 * returns a new fetcher. The static newInstance builds one from given values and is what the
 * component's switching provider calls.
 */
package com.belrorix.loginkit.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import graphql.api.GraphqlApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.belrorix.loginkit.internal.dagger.scope.LoginScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDataFetcher_Factory implements Factory<UserDataFetcher> {
  public final Provider<GraphqlApi> loginApiProvider;

  public final Provider<LoginMetrics> metricsProvider;

  public UserDataFetcher_Factory(Provider<GraphqlApi> loginApiProvider,
      Provider<LoginMetrics> metricsProvider) {
    this.loginApiProvider = loginApiProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public UserDataFetcher get() {
    // No caching here; two calls give two fetchers unless the providers themselves return shared
    // objects.
    return newInstance(loginApiProvider.get(), metricsProvider.get());
  }

  public static UserDataFetcher newInstance(GraphqlApi loginApi, LoginMetrics metrics) {
    return new UserDataFetcher(loginApi, metrics);
  }
}
