/*
 * Method the generated component provides to inject a RegisterActivity.
 */
package com.pridevo.evc.ui.start.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
