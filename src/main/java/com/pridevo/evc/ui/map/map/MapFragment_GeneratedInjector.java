/*
 * Declares the one method through which a Hilt component fills a MapFragment's injected fields.
 */
package com.pridevo.evc.ui.map.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
