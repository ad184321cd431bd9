/*
 * Registers AddFundsViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * places the instance in a string-keyed ViewModel map, and KeyModule contributes the matching
 * class-name string to a key set.
 */
package com.pridevo.evc.ui.start.credit_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddFundsViewModel_HiltModules {
  private AddFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pridevo.evc.ui.start.credit_card.AddFundsViewModel")
    public abstract ViewModel binds(AddFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule so that the key set and the map entry
      // point to the same ViewModel.
      return "com.pridevo.evc.ui.start.credit_card.AddFundsViewModel";
    }
  }
}
