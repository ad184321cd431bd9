/*
 * Injects a LocationsListFragment's members: injectMembers takes a GoTo from the held provider and
 * writes it into the fragment's goTo field.
 */
package com.pridevo.evc.ui.map.list;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsListFragment_MembersInjector implements MembersInjector<LocationsListFragment> {
  // Asked again on every injectMembers call, so each fragment gets whatever GoTo the provider
  // returns at that moment.
  private final Provider<GoTo> goToProvider;

  public LocationsListFragment_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<LocationsListFragment> create(Provider<GoTo> goToProvider) {
    return new LocationsListFragment_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(LocationsListFragment instance) {
    injectGoTo(instance, goToProvider.get());
  }

  // Assigns the field directly, so goTo must stay non-private and visible in this package.
  public static void injectGoTo(LocationsListFragment instance, GoTo goTo) {
    instance.goTo = goTo;
  }
}
