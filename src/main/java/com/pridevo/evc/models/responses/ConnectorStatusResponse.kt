/*
 * Outermost wrapper, so a ConnectorStatus is reached through data and then item.
 */
package com.pridevo.evc.models.responses

data class ConnectorStatusResponse(val data: ConnectorStatusData)
