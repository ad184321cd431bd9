/*
 * Fills OnBoardingActivity's goTo field: injectMembers takes a GoTo from the provider and passes
 * it to the static injectGoTo, which assigns the field.
 */
package com.pridevo.evc.ui.start.onBoarding;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<GoTo> goToProvider;

  public OnBoardingActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(Provider<GoTo> goToProvider) {
    return new OnBoardingActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The provider's get is called on each injection, so whether instances are shared depends on
    // how GoTo is bound.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(OnBoardingActivity instance, GoTo goTo) {
    instance.goTo = goTo;
  }
}
