/*
 * Declares the one method a Hilt component uses to inject a LocationsListFragment's fields.
 */
package com.pridevo.evc.ui.map.list;

public interface LocationsListFragment_GeneratedInjector {
  void injectLocationsListFragment(LocationsListFragment locationsListFragment);
}
