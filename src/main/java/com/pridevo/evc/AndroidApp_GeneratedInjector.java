package com.pridevo.evc;

/**
 * The singleton component implements this to set the fields of AndroidApp.
 */
public interface AndroidApp_GeneratedInjector {
  void injectAndroidApp(AndroidApp androidApp);
}
