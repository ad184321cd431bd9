/*
 * Creates a new HomeRepository on each get, asking the stored Provider for the Api at that moment
 * rather than at construction.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<Api> apiProvider;

  public HomeRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    // Nothing is cached here, so two get calls yield two repositories.
    return newInstance(apiProvider.get());
  }

  public static HomeRepository_Factory create(Provider<Api> apiProvider) {
    return new HomeRepository_Factory(apiProvider);
  }

  public static HomeRepository newInstance(Api api) {
    return new HomeRepository(api);
  }
}
