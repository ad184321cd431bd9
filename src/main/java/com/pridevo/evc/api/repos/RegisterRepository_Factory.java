/*
 * Dagger factory whose get builds a new RegisterRepository from the current Api of its provider;
 * the factory holds only that provider.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<Api> apiProvider;

  public RegisterRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterRepository get() {
    // Any scoping of the Api comes from the provider's binding, not from this class.
    return newInstance(apiProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<Api> apiProvider) {
    return new RegisterRepository_Factory(apiProvider);
  }

  public static RegisterRepository newInstance(Api api) {
    return new RegisterRepository(api);
  }
}
