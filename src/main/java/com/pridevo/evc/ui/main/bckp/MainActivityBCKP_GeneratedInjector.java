/*
 * Declares the one method a Hilt component uses to inject a MainActivityBCKP's fields.
 */
package com.pridevo.evc.ui.main.bckp;

public interface MainActivityBCKP_GeneratedInjector {
  void injectMainActivityBCKP(MainActivityBCKP mainActivityBCKP);
}
