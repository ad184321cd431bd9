/*
 * Declares the one method through which a Hilt component fills a LocationBottomSheetFragment's
 * injected fields.
 */
package com.pridevo.evc.ui.partner;

public interface LocationBottomSheetFragment_GeneratedInjector {
  void injectLocationBottomSheetFragment(LocationBottomSheetFragment locationBottomSheetFragment);
}
