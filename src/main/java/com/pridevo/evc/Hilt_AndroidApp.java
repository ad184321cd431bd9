/*
 * Application base that owns the app-wide singleton component and injects AndroidApp's fields. The
 * component manager asks its supplier to build the component on demand, and onCreate casts that
 * component to AndroidApp_GeneratedInjector before any other startup work.
 */
package com.pridevo.evc;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AndroidApp extends Application implements GeneratedComponentManagerHolder {
  // The singleton component is built on the first generatedComponent() call, with this
  // application as its context.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule puts this application into the graph as its application Context.
      return DaggerAndroidApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AndroidApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Part of GeneratedComponentManagerHolder, which lets code holding the application look up the
    // singleton component.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before AndroidApp.onCreate's own code.
    ((AndroidApp_GeneratedInjector) generatedComponent()).injectAndroidApp(UnsafeCasts.<AndroidApp>unsafeCast(this));
    // Runs after injection, so application start-up code in the superclass and subclass already
    // sees injected fields.
    super.onCreate();
  }
}
