/*
 * Injects OverviewFragment's fields through the BaseFragment inject() hook: this instance must
 * implement GeneratedComponentManagerHolder, and its component is cast to OverviewFragment's
 * injector, which receives the instance.
 */
package com.pridevo.evc.ui.account.tabs.overview;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OverviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OverviewFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call does nothing and a failed
      // injection is not retried.
      injected = true;
      ((OverviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOverviewFragment(UnsafeCasts.<OverviewFragment>unsafeCast(this));
    }
  }
}
