/*
 * Fills SettingsFragment's injected fields: inject() casts this instance to
 * GeneratedComponentManagerHolder, casts its component to SettingsFragment's injector and passes
 * the instance in, once per instance.
 */
package com.pridevo.evc.ui.account.tabs.settings;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SettingsFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // Set before injecting, so a nested call returns at once and an injection that throws is not
      // attempted again.
      injected = true;
      ((SettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }
}
