/*
 * Declares a Hilt entry point in the fragment component with a single method that injects an
 * OverviewFragment instance.
 */
package com.pridevo.evc.ui.account.tabs.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
