/*
 * Injects RegisterActivity's dependencies once the activity has a context: the constructor
 * registers a listener, the listener calls inject, and inject casts this activity to get its
 * generated component and hands the activity to that component's injector.
 */
package com.pridevo.evc.ui.start.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pridevo.evc.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterActivity extends BaseActivity {
  /**
   * Set by the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_RegisterActivity() {
    super();
    _initHiltInternal();
  }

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
    if (!injected) {
      injected = true;
      ((RegisterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterActivity((RegisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
