/*
 * Fills RegisterActivity's goTo field: injectMembers takes a GoTo from the provider and passes it
 * to the static injectGoTo, which assigns the field.
 */
package com.pridevo.evc.ui.start.register;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<GoTo> goToProvider;

  public RegisterActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<GoTo> goToProvider) {
    return new RegisterActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider's get is called on each injection, so whether instances are shared depends on
    // how GoTo is bound.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(RegisterActivity instance, GoTo goTo) {
    instance.goTo = goTo;
  }
}
