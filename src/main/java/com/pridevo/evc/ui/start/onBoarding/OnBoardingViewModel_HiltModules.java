/*
 * Registers OnBoardingViewModel through two modules. BindsModule adds the view model to a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.pridevo.evc.ui.start.onBoarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pridevo.evc.ui.start.onBoarding.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pridevo.evc.ui.start.onBoarding.OnBoardingViewModel";
    }
  }
}
