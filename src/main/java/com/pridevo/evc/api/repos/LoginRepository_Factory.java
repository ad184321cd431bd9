/*
 * Dagger factory for LoginRepository: get pulls an Api from the provider and hands it to
 * newInstance, which constructs the repository.
 */
package com.pridevo.evc.api.repos;

import com.pridevo.evc.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Api> apiProvider;

  public LoginRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static alternative to the constructor; both only store the provider.
   */
  public static LoginRepository_Factory create(Provider<Api> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance(Api api) {
    return new LoginRepository(api);
  }
}
