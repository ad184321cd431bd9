/*
 * Dagger modules that register StartChargingViewModel with Hilt's ViewModel lookup. BindsModule
 * puts the instance into a map of ViewModel objects under its class-name string. KeyModule adds
 * the same string to a set of keys.
 */
package com.pridevo.evc.ui.charge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class StartChargingViewModel_HiltModules {
  private StartChargingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must equal the string KeyModule.provide returns, or the key set and map
     * would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.pridevo.evc.ui.charge.StartChargingViewModel")
    public abstract ViewModel binds(StartChargingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pridevo.evc.ui.charge.StartChargingViewModel";
    }
  }
}
