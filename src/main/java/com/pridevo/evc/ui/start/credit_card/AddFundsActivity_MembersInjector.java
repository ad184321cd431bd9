/*
 * Sets the goTo field of an AddFundsActivity from a GoTo provider whenever Dagger injects the
 * activity's members.
 */
package com.pridevo.evc.ui.start.credit_card;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFundsActivity_MembersInjector implements MembersInjector<AddFundsActivity> {
  private final Provider<GoTo> goToProvider;

  public AddFundsActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<AddFundsActivity> create(Provider<GoTo> goToProvider) {
    return new AddFundsActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(AddFundsActivity instance) {
    // Fetches a GoTo on every injection, so sharing between activities depends on that binding's
    // scope.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(AddFundsActivity instance, GoTo goTo) {
    // Direct assignment, so goTo must remain non-private and visible from this package.
    instance.goTo = goTo;
  }
}
