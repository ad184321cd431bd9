/*
 * Dagger factory that builds a fresh AddFundsRepository around the Api its provider returns, once
 * per get call, and keeps no instance of its own.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFundsRepository_Factory implements Factory<AddFundsRepository> {
  private final Provider<Api> apiProvider;

  public AddFundsRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddFundsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static AddFundsRepository_Factory create(Provider<Api> apiProvider) {
    return new AddFundsRepository_Factory(apiProvider);
  }

  /**
   * Static path that get delegates to; it can be used directly when an Api is already in hand.
   */
  public static AddFundsRepository newInstance(Api api) {
    return new AddFundsRepository(api);
  }
}
