/*
 * Dagger factory for StartChargingViewModel: get() asks the held provider for a
 * StartChargingRepository and hands it to newInstance, which calls the constructor, so each get()
 * yields a new view model.
 */
package com.pridevo.evc.ui.charge;

import com.pridevo.evc.api.repos.StartChargingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartChargingViewModel_Factory implements Factory<StartChargingViewModel> {
  // A provider is kept rather than a repository, so every get() asks it again; whether that
  // returns a shared or new repository depends on the provider.
  private final Provider<StartChargingRepository> repositoryProvider;

  public StartChargingViewModel_Factory(Provider<StartChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartChargingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartChargingViewModel_Factory create(
      Provider<StartChargingRepository> repositoryProvider) {
    return new StartChargingViewModel_Factory(repositoryProvider);
  }

  // Static entry point that lets callers build the view model from a repository they already hold,
  // without a factory.
  public static StartChargingViewModel newInstance(StartChargingRepository repository) {
    return new StartChargingViewModel(repository);
  }
}
