/*
 * Declares the one method through which a Hilt component fills an AddFundsActivity's injected
 * fields.
 */
package com.pridevo.evc.ui.start.credit_card;

public interface AddFundsActivity_GeneratedInjector {
  void injectAddFundsActivity(AddFundsActivity addFundsActivity);
}
