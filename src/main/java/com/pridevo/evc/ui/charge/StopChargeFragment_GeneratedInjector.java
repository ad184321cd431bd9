/*
 * Declares the one method a Hilt component uses to inject a StopChargeFragment's fields.
 */
package com.pridevo.evc.ui.charge;

public interface StopChargeFragment_GeneratedInjector {
  void injectStopChargeFragment(StopChargeFragment stopChargeFragment);
}
