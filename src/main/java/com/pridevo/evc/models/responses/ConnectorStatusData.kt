/*
 * Wraps exactly one ConnectorStatus under the property name item.
 */
package com.pridevo.evc.models.responses

data class ConnectorStatusData(
    val item: ConnectorStatus
)
