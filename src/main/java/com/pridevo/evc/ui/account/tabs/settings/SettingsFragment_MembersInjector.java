/*
 * Fills the goTo field of a SettingsFragment. The constructor or create stores a Provider of GoTo;
 * injectMembers asks it for a value and passes that to the static injectGoTo, which writes the
 * field.
 */
package com.pridevo.evc.ui.account.tabs.settings;

import com.pridevo.evc.utils.navigation.GoTo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<GoTo> goToProvider;

  public SettingsFragment_MembersInjector(Provider<GoTo> goToProvider) {
    this.goToProvider = goToProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<GoTo> goToProvider) {
    return new SettingsFragment_MembersInjector(goToProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get is called on every injection, so whether fragments share one GoTo depends on how the
    // provider is scoped, not on this class.
    injectGoTo(instance, goToProvider.get());
  }

  @InjectedFieldSignature("com.pridevo.evc.ui.account.tabs.settings.SettingsFragment.goTo")
  public static void injectGoTo(SettingsFragment instance, GoTo goTo) {
    // Assigns the field directly from another class, so goTo must stay non-private for this line
    // to compile.
    instance.goTo = goTo;
  }
}
