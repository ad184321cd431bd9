/*
 * Declares a Hilt entry point in the fragment component with a single method that injects a
 * SettingsFragment instance.
 */
package com.pridevo.evc.ui.account.tabs.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
