/*
 * Base class that triggers Hilt field injection for AddFundsActivity once its context is
 * available. The constructor adds a listener, the listener calls inject, and inject reaches the
 * activity's component through casts and passes the activity to
 * AddFundsActivity_GeneratedInjector.
 */
package com.pridevo.evc.ui.start.credit_card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pridevo.evc.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddFundsActivity extends BaseActivity {
  /**
   * Guards inject so the component fills the fields at most once per activity.
   */
  private boolean injected = false;

  Hilt_AddFundsActivity(
      ) {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity runs these listeners at the start of onCreate, so injected fields are
    // ready before subclass code there uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Fails with a ClassCastException if this object is not a GeneratedComponentManagerHolder or
      // its component lacks the injector interface.
      injected = true;
      ((AddFundsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddFundsActivity(UnsafeCasts.<AddFundsActivity>unsafeCast(this));
    }
  }
}
