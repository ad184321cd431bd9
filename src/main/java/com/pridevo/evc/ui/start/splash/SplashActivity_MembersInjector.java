/*
 * Fills SplashActivity's goTo field: injectMembers takes a GoTo from the provider and passes it to
 * the static injectGoTo, which assigns the field.
 */
package com.pridevo.evc.ui.start.splash;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<GoTo> goToProvider;

  public SplashActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<GoTo> goToProvider) {
    return new SplashActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider's get is called on each injection, so whether instances are shared depends on
    // how GoTo is bound.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(SplashActivity instance, GoTo goTo) {
    instance.goTo = goTo;
  }
}
