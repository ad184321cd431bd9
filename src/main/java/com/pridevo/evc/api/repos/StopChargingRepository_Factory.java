/*
 * Dagger factory producing a new StopChargingRepository per get, with the Api fetched from its
 * provider at that call instead of at construction.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopChargingRepository_Factory implements Factory<StopChargingRepository> {
  private final Provider<Api> apiProvider;

  public StopChargingRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StopChargingRepository get() {
    return newInstance(apiProvider.get());
  }

  public static StopChargingRepository_Factory create(Provider<Api> apiProvider) {
    return new StopChargingRepository_Factory(apiProvider);
  }

  /**
   * Direct construction path that get delegates to; it takes an Api already resolved.
   */
  public static StopChargingRepository newInstance(Api api) {
    return new StopChargingRepository(api);
  }
}
