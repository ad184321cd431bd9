/*
 * Builds AddFundsViewModel objects for Dagger by taking an AddFundsRepository from its provider
 * and passing it to the constructor.
 */
package com.pridevo.evc.ui.start.credit_card;

import com.pridevo.evc.api.repos.AddFundsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFundsViewModel_Factory implements Factory<AddFundsViewModel> {
  private final Provider<AddFundsRepository> repositoryProvider;

  public AddFundsViewModel_Factory(Provider<AddFundsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFundsViewModel get() {
    // Each call creates a new ViewModel. The repository is fetched each time too, and whether it
    // is shared follows that binding's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddFundsViewModel_Factory create(
      Provider<AddFundsRepository> repositoryProvider) {
    return new AddFundsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry Dagger can call when it already holds a repository, which skips the provider.
   */
  public static AddFundsViewModel newInstance(AddFundsRepository repository) {
    return new AddFundsViewModel(repository);
  }
}
