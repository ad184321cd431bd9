/*
 * Creates OnBoardingViewModel instances, which need no dependencies: create returns one shared
 * factory, and get builds a new view model on every call.
 */
package com.pridevo.evc.ui.start.onBoarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  @Override
  public OnBoardingViewModel get() {
    return newInstance();
  }

  public static OnBoardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the shared factory is built when create first touches this class.
     */
    private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();
  }
}
