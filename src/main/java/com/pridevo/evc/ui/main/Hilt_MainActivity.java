/*
 * Injects MainActivity's fields once the activity has a context: the constructor registers a
 * listener that calls inject(), which casts this instance to GeneratedComponentManagerHolder,
 * casts its component to MainActivity's injector and passes the instance in.
 */
package com.pridevo.evc.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pridevo.evc.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registering in the constructor means the listener is in place before the context arrives, so
    // injection is not skipped.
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
    // Injection happens at most once per instance, however often inject() is called.
    if (!injected) {
      // Set before injecting, so a direct call after the listener's call does nothing and a failed
      // injection is not retried.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
