/*
 * Declares a Hilt entry point in the fragment component with a single method that injects a
 * BillingFragment instance.
 */
package com.pridevo.evc.ui.account.tabs.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingFragment_GeneratedInjector {
  void injectBillingFragment(BillingFragment billingFragment);
}
