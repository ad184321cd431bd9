/*
 * Dagger factory for StopChargingViewModel: get() takes a StopChargingRepository from the held
 * provider and passes it to newInstance, which calls the constructor, so each get() makes a new
 * view model.
 */
package com.pridevo.evc.ui.charge;

import com.pridevo.evc.api.repos.StopChargingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopChargingViewModel_Factory implements Factory<StopChargingViewModel> {
  // Kept as a provider so the repository is requested anew on each get(); whether it is shared
  // depends on how the provider is bound.
  private final Provider<StopChargingRepository> repositoryProvider;

  public StopChargingViewModel_Factory(Provider<StopChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopChargingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StopChargingViewModel_Factory create(
      Provider<StopChargingRepository> repositoryProvider) {
    return new StopChargingViewModel_Factory(repositoryProvider);
  }

  // Lets a caller build the view model straight from a repository it already has.
  public static StopChargingViewModel newInstance(StopChargingRepository repository) {
    return new StopChargingViewModel(repository);
  }
}
