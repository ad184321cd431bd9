/*
 * Injects StopChargeFragment's fields: inject() reads the component from this instance as a
 * GeneratedComponentManagerHolder, casts it to StopChargeFragment's injector and hands the
 * instance over, once.
 */
package com.pridevo.evc.ui.charge;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StopChargeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_StopChargeFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // Set first, so a re-entrant inject() returns at once and an injection that throws is never
      // repeated.
      injected = true;
      ((StopChargeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStopChargeFragment(UnsafeCasts.<StopChargeFragment>unsafeCast(this));
    }
  }
}
