/*
 * Declares the one method a Hilt component uses to inject a StartChargingFragment's fields.
 */
package com.pridevo.evc.ui.charge;

public interface StartChargingFragment_GeneratedInjector {
  void injectStartChargingFragment(StartChargingFragment startChargingFragment);
}
