/*
 * Sets the goTo field of a LocationFragment from a GoTo provider whenever Dagger injects the
 * fragment's members.
 */
package com.pridevo.evc.ui.partner;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<GoTo> goToProvider;

  public LocationFragment_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<GoTo> goToProvider) {
    return new LocationFragment_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Asks the provider on every injection, so whether fragments share one GoTo depends on how
    // that binding is scoped.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(LocationFragment instance, GoTo goTo) {
    // Assigns the field directly, so goTo must stay non-private and visible from this package.
    instance.goTo = goTo;
  }
}
