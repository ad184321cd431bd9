/*
 * Registers MapViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule puts
 * the instance into a map keyed by the class-name string, and KeyModule adds that same string to a
 * set of keys.
 */
package com.pridevo.evc.ui.map.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pridevo.evc.ui.map.map.MapViewModel")
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the @StringKey in BindsModule, so the set entry and the map key name the same
      // ViewModel.
      return "com.pridevo.evc.ui.map.map.MapViewModel";
    }
  }
}
