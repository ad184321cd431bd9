/*
 * Declares the one method through which a Hilt component fills a LoginActivity's injected fields.
 */
package com.pridevo.evc.ui.start.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
