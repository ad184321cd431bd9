/*
 * Declares the one method a Hilt component uses to inject a FiltersFragment's fields.
 */
package com.pridevo.evc.ui.map.filters;

public interface FiltersFragment_GeneratedInjector {
  void injectFiltersFragment(FiltersFragment filtersFragment);
}
