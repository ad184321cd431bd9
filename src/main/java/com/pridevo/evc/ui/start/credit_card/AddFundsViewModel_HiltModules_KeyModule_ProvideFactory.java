/*
 * Supplies the AddFundsViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide, which fails on a null result.
 */
package com.pridevo.evc.ui.start.credit_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller receives the same single object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddFundsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when this holder is first touched, which only happens inside
   * create().
   */
  private static final class InstanceHolder {
    private static final AddFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
