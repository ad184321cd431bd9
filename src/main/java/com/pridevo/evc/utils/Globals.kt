/*
 * Shared constants for timing, string keys, a request code and connector status names. It also
 * holds mutable top-level state for connector filter choices and the current connector.
 */
package com.pridevo.evc.utils

// Interval in milliseconds for rechecking the connector status
const val CHECK_CONNECTOR_STATUS_REPEAT_TIME: Long = 60_000

const val LONG_CLICK_DURATION: Long = 2_000

const val REQUEST_PICK_FILE: Int = 111

const val IS_FULL_SCREEN_FRAGMENT: String = "IS_FULL_SCREEN_FRAGMENT"
const val MARKERS: String = "MARKERS"
const val LOCATION: String = "LOCATION"
const val CONNECTOR: String = "CONNECTOR"

const val OPENED_FROM_CHARGE_BUTTON: String = "OPENED_FROM_CHARGE_BUTTON"
const val FUNDS = "FUNDS"

const val CONNECTOR_AVAILABLE: String = "Available"
const val CONNECTOR_PREPARING: String = "Preparing"
const val CONNECTOR_CHARGING: String = "Charging"
const val CONNECTOR_SUSPENDEDEVSE: String = "SuspendedEVSE"
const val CONNECTOR_SUSPENDEDEV: String = "SuspendedEV"
const val CONNECTOR_FINISHING: String = "Finishing"
const val CONNECTOR_RESERVED: String = "Reserved"
const val CONNECTOR_UNAVAILABLE: String = "Unavailable"
const val CONNECTOR_FAULTED: String = "Faulted"

val selectedConnectorTypes: MutableList<Int> = mutableListOf()
var maxConnectorPower: Int = 0
var minConnectorPower: Int = 0
/**
 * labels and intLabels line up by index, but the top entry pairs "100+ kW" with 10_000 rather than
 * 100.
 */
val labels: Array<String> = arrayOf("0kW", "25kW", "50kW", "75kW", "100+ kW  _____")
val intLabels: Array<Int> = arrayOf(0, 25, 50, 75, 10_000)

var currentConnectorId: Int? = null
