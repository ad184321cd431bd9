/*
 * Gives MapFragment its field injection: inject() gets the component from the fragment as a
 * GeneratedComponentManagerHolder and has it fill MapFragment's fields.
 */
package com.pridevo.evc.ui.map.map;

import com.pridevo.evc.ui._base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MapFragment(int resID) {
    super(resID);
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((MapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapFragment(UnsafeCasts.<MapFragment>unsafeCast(this));
    }
  }
}
