/*
 * Sets the goTo field of a ConnectorTypesActivity from a GoTo provider whenever Dagger injects the
 * activity's members.
 */
package com.pridevo.evc.ui.start.charger_types;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectorTypesActivity_MembersInjector implements MembersInjector<ConnectorTypesActivity> {
  private final Provider<GoTo> goToProvider;

  public ConnectorTypesActivity_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<ConnectorTypesActivity> create(Provider<GoTo> goToProvider) {
    return new ConnectorTypesActivity_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(ConnectorTypesActivity instance) {
    // Calls the provider on each injection, so whether activities get one GoTo or separate ones
    // follows that binding's scope.
    injectGoTo(instance, goToProvider.get());
  }

  public static void injectGoTo(ConnectorTypesActivity instance, GoTo goTo) {
    // A plain field assignment, which needs goTo to be non-private and reachable from this
    // package.
    instance.goTo = goTo;
  }
}
