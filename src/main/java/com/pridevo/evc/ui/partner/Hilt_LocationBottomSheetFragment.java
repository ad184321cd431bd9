/*
 * Creates the fragment-scoped component for LocationBottomSheetFragment and injects it during
 * attach. Each onAttach overload wraps the host context once into componentContext and calls
 * inject(), which gets the component from generatedComponent(); componentManager() builds the
 * FragmentComponentManager on first request with double-checked locking. getContext() and
 * onGetLayoutInflater() expose wrapped contexts so the component is reachable from inflated views,
 * and default view models come through the component's factory.
 */
package com.pridevo.evc.ui.partner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives LocationBottomSheetFragment its fragment component under the host
 * activity's component.
 */
public abstract class Hilt_LocationBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach, or on the first getContext() with a host, and reused afterwards; nothing
   * shown resets it.
   */
  private ContextWrapper componentContext;

  /**
   * Written only inside the lock and read outside it, so it must be volatile for double-checked
   * locking to hold.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean: it is checked and set from the attach callbacks, not behind the lock.
   */
  private boolean injected = false;

  Hilt_LocationBottomSheetFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The parent attach comes first so the context the wrapper wraps is already set.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only from the same activity, because componentContext is not rebuilt;
    // a different activity makes checkState throw IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // When both onAttach overloads run for one attach, the second pass leaves componentContext and
    // injection untouched.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper makes the component reachable from views inflated by this fragment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of a wrapper around a context that is gone.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater super returns is made on every call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() invokes it at most once per instance while holding the
   * lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the locked check stops a second
    // thread from replacing a manager the first just made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up first, so re-entrant calls do nothing and an injection that throws is not
      // tried again.
      injected = true;
      ((LocationBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectLocationBottomSheetFragment(UnsafeCasts.<LocationBottomSheetFragment>unsafeCast(this));
    }
  }

  /**
   * View models asked for with by viewModels() come from the component's factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is passed on as the delegate for view models the component does not
    // cover.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
