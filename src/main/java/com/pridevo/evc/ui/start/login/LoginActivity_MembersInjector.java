/*
 * Sets the goTo field of a LoginActivity from a GoTo provider whenever Dagger injects the
 * activity's members.
 */
package com.pridevo.evc.ui.start.login;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<GoTo> goToProvider;

  public LoginActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<GoTo> goToProvider) {
    return new LoginActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Draws a GoTo from the provider each time, so whether activities share one follows the
    // binding's scope.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(LoginActivity instance, GoTo goTo) {
    // Writes the field directly, which needs goTo to be non-private and accessible from this
    // package.
    instance.goTo = goTo;
  }
}
