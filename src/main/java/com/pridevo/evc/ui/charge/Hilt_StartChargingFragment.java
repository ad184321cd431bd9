/*
 * Injects StartChargingFragment's fields from the BaseFragment inject() hook: the instance's
 * component, reached through GeneratedComponentManagerHolder, is cast to StartChargingFragment's
 * injector, which then receives the instance.
 */
package com.pridevo.evc.ui.charge;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartChargingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_StartChargingFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // The flag goes up before the injector runs, so re-entrant calls do nothing and a failed
      // injection is not retried.
      injected = true;
      ((StartChargingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStartChargingFragment(UnsafeCasts.<StartChargingFragment>unsafeCast(this));
    }
  }
}
