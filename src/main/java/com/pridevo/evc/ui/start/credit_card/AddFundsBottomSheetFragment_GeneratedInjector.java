/*
 * Declares the one method through which a Hilt component fills an AddFundsBottomSheetFragment's
 * injected fields.
 */
package com.pridevo.evc.ui.start.credit_card;

public interface AddFundsBottomSheetFragment_GeneratedInjector {
  void injectAddFundsBottomSheetFragment(
      AddFundsBottomSheetFragment addFundsBottomSheetFragment);
}
