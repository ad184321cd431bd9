/*
 * Builds a GoToImplementation around an Activity: get takes the activity from the provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.pridevo.evc.utils.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link GoToImplementation} instances for the provided activity.
 */
public final class GoToImplementation_Factory implements Factory<GoToImplementation> {
  /**
   * Read only inside get, so the activity is resolved each time an instance is created, not when
   * the factory is built.
   */
  private final Provider<Activity> activityProvider;

  public GoToImplementation_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoToImplementation get() {
    return newInstance(activityProvider.get());
  }

  public static GoToImplementation_Factory create(Provider<Activity> activityProvider) {
    return new GoToImplementation_Factory(activityProvider);
  }

  public static GoToImplementation newInstance(Activity activity) {
    return new GoToImplementation(activity);
  }
}
