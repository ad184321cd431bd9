/*
 * Injects LocationFragment's fields: inject() casts this instance to
 * GeneratedComponentManagerHolder, casts its component to LocationFragment's injector and passes
 * the instance in, once per instance.
 */
package com.pridevo.evc.ui.partner;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LocationFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // Set before the injector runs, so a nested call returns at once and a failed injection is
      // not repeated.
      injected = true;
      ((LocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationFragment(UnsafeCasts.<LocationFragment>unsafeCast(this));
    }
  }
}
