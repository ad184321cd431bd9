/*
 * Dagger factory for MainViewModelBCKP. The constructor takes no arguments, so the factory needs
 * no providers and one shared instance serves all callers.
 */
package com.pridevo.evc.ui.main.bckp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModelBCKP_Factory implements Factory<MainViewModelBCKP> {
  @Override
  public MainViewModelBCKP get() {
    // Each call builds a new view model, even though the factory itself is shared.
    return newInstance();
  }

  public static MainViewModelBCKP_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModelBCKP newInstance() {
    return new MainViewModelBCKP();
  }

  private static final class InstanceHolder {
    private static final MainViewModelBCKP_Factory INSTANCE = new MainViewModelBCKP_Factory();
  }
}
