/*
 * Declares the one method a Hilt component uses to inject a MainActivity's fields.
 */
package com.pridevo.evc.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
