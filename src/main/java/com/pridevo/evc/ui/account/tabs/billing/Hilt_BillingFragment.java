/*
 * Injects BillingFragment's fields: inject() takes the component from this instance as a
 * GeneratedComponentManagerHolder, casts it to BillingFragment's injector and hands the instance
 * over, guarded by a per-instance flag.
 */
package com.pridevo.evc.ui.account.tabs.billing;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BillingFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // Set first, so a re-entrant inject() returns at once and an injection that throws is never
      // repeated.
      injected = true;
      ((BillingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBillingFragment(UnsafeCasts.<BillingFragment>unsafeCast(this));
    }
  }
}
