/*
 * Declares the one method through which a Hilt component fills a LocationFragment's injected
 * fields.
 */
package com.pridevo.evc.ui.partner;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
