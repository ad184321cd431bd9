/*
 * Builds a StartChargingRepository for Dagger on each get call, taking the Api from the stored
 * provider just then and passing it to newInstance.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingRepository_Factory implements Factory<StartChargingRepository> {
  private final Provider<Api> apiProvider;

  public StartChargingRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StartChargingRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is kept, not queried, until get runs.
   */
  public static StartChargingRepository_Factory create(Provider<Api> apiProvider) {
    return new StartChargingRepository_Factory(apiProvider);
  }

  public static StartChargingRepository newInstance(Api api) {
    return new StartChargingRepository(api);
  }
}
