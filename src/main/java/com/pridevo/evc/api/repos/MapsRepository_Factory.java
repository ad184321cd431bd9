/*
 * Supplies MapsRepository instances to Dagger, building each one from the Api the provider gives
 * at the time get runs.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsRepository_Factory implements Factory<MapsRepository> {
  private final Provider<Api> apiProvider;

  public MapsRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MapsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MapsRepository_Factory create(Provider<Api> apiProvider) {
    return new MapsRepository_Factory(apiProvider);
  }

  /**
   * Builds without a provider; get funnels through here, so construction lives in one place.
   */
  public static MapsRepository newInstance(Api api) {
    return new MapsRepository(api);
  }
}
