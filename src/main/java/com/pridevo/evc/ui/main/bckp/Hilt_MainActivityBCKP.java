/*
 * Base activity that injects a MainActivityBCKP through Hilt. Its constructor registers a listener
 * that calls inject() once a Context is available, and a flag keeps later calls from injecting
 * twice.
 */
package com.pridevo.evc.ui.main.bckp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pridevo.evc.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivityBCKP extends BaseActivity {
  /**
   * Set before the injector runs, so a repeat call returns at once even if injection is still in
   * progress.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MainActivityBCKP() {
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so the listener is in place before the activity gets its
   * Context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The casts assume this object is a MainActivityBCKP whose component implements
    // MainActivityBCKP_GeneratedInjector; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((MainActivityBCKP_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivityBCKP((MainActivityBCKP) UnsafeCasts.unsafeCast(this));
    }
  }
}
