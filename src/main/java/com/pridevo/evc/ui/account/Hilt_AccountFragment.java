/*
 * Performs field injection for AccountFragment: inject() overrides a BaseFragment hook, reads the
 * component through GeneratedComponentManagerHolder (the cast throws if this instance is not one),
 * casts it to AccountFragment's injector and passes itself in.
 */
package com.pridevo.evc.ui.account;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // The flag is set before injecting, so a nested call does nothing and a failed injection is
      // not retried.
      injected = true;
      ((AccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountFragment(UnsafeCasts.<AccountFragment>unsafeCast(this));
    }
  }
}
