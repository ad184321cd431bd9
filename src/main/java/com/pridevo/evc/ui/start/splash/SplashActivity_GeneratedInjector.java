/*
 * Method the generated component provides to inject a SplashActivity.
 */
package com.pridevo.evc.ui.start.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
