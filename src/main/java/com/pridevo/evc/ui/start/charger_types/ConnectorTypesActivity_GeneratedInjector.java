/*
 * Declares the one method through which a Hilt component fills a ConnectorTypesActivity's injected
 * fields.
 */
package com.pridevo.evc.ui.start.charger_types;

public interface ConnectorTypesActivity_GeneratedInjector {
  void injectConnectorTypesActivity(ConnectorTypesActivity connectorTypesActivity);
}
