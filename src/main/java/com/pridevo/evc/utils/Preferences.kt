/*
 * Stores the customer's token and ID and the charging filter settings in one private
 * SharedPreferences store, reached through the application instance. Every write commits
 * asynchronously with apply. Connector-type filters are kept as one Gson JSON array that is read,
 * changed and written back whole. The charging-power range is kept as two integer indexes.
 */
package com.pridevo.evc.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.models.ConnectorType

class Preferences {

    companion object {

        private const val PREFS = "EVC_PREFS"
        private const val CUSTOMER_TOKEN = "CUSTOMER_TOKEN"
        private const val CUSTOMER_ID = "CUSTOMER_ID"
        private const val FILTER_CONNECTOR_TYPES = "FILTER_CHARGING_TYPE"
        private const val FILTER_CONNECTOR_POWER_MIN_INDEX = "FILTER_CHARGING_POWER_MIN_INDEX"
        private const val FILTER_CONNECTOR_POWER_MAX_INDEX = "FILTER_CHARGING_POWER_MAX_INDEX"

        /**
         * Every accessor looks up the store by name through AndroidApp.instance, so the
         * application object must exist before any call.
         */
        private fun getPreferences(): SharedPreferences {
            return AndroidApp.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        }

        // Property forms of the get/set functions below, for callers that use them as properties.
        var customerToken: String
            @JvmName("customerToken") get() = getCustomerToken()
            @JvmName("customerToken") set(value) = setCustomerToken(value)

        var customerID: Int
            @JvmName("customerID") get() = getCustomerID()
            @JvmName("customerID") set(value) = setCustomerID(value)

        val allFilterTypes: Array<ConnectorType>
            @JvmName("allFilterTypes") get() = getAllFilterTypes()

        var filterMinChargingPowerIndex: Int
            @JvmName("filterMinChargingPowerIndex") get() = getFilterMinChargingPowerIndex()
            @JvmName("filterMinChargingPowerIndex") set(value) = setFilterMinChargingPowerIndex(value)

        var filterMaxChargingPowerIndex: Int
            @JvmName("filterMaxChargingPowerIndex") get() = getFilterMaxChargingPowerIndex()
            @JvmName("filterMaxChargingPowerIndex") set(value) = setFilterMaxChargingPowerIndex(value)

        fun getCustomerToken(): String {
            // The default applies when no token has been stored, so callers always get a non-null
            // string.
            return getPreferences().getString(CUSTOMER_TOKEN, "")!!
        }

        fun setCustomerToken(token: String) {
            getPreferences().edit().putString(CUSTOMER_TOKEN, token).apply()
        }

        fun getCustomerID(): Int {
            // Returns 0 when no ID has been stored.
            return getPreferences().getInt(CUSTOMER_ID, 0)
        }

        fun setCustomerID(id: Int) {
            getPreferences().edit().putInt(CUSTOMER_ID, id).apply()
        }

        /**
         * Replaces any stored list with the whole array serialized as one JSON string.
         */
        fun createFilterTypes(types: Array<ConnectorType>) {
            getPreferences().edit().putString(FILTER_CONNECTOR_TYPES, Gson().toJson(types)).apply()
        }

        fun getAllFilterTypes(): Array<ConnectorType> {
            val response = getPreferences().getString(FILTER_CONNECTOR_TYPES, null)
            // A missing key (null) and the empty string written by clearFilterTypes both yield an
            // empty array. Any other value is parsed back as a ConnectorType array.
            return if (TextUtils.isEmpty(response)) emptyArray()
                else Gson().fromJson(response, Array<ConnectorType>::class.java)
        }

        /**
         * Reads the stored list, changes at most the first entry whose name matches, then writes
         * the whole list back. If nothing matches, the list is rewritten unchanged.
         */
        fun updateFilterType(connectorType: ConnectorType) {
            val types = ArrayList<ConnectorType>().apply {
                addAll(getAllFilterTypes())
            }
            types.firstOrNull {
                it.name == connectorType.name
            }?.apply {
                // The stored entry gets the opposite of the passed object's flag: passing an entry
                // with enabled true stores false for that name.
                enabled = !connectorType.enabled
            }
            getPreferences().edit().putString(FILTER_CONNECTOR_TYPES, Gson().toJson(types)).apply()
        }

        fun clearFilterTypes( ) {
            // Writes an empty string instead of removing the key, and getAllFilterTypes reads that
            // as no types.
            getPreferences().edit().putString(FILTER_CONNECTOR_TYPES, "").apply()
        }
        fun getFilterMinChargingPowerIndex(): Int {
            return getPreferences().getInt(FILTER_CONNECTOR_POWER_MIN_INDEX, 0)
        }

        fun setFilterMinChargingPowerIndex(minIndex: Int) {
            getPreferences().edit().putInt(FILTER_CONNECTOR_POWER_MIN_INDEX, minIndex).apply()
        }

        fun getFilterMaxChargingPowerIndex(): Int {
            // With nothing stored, min defaults to 0 and max to 4, so an unset filter spans
            // indexes 0 through 4.
            return getPreferences().getInt(FILTER_CONNECTOR_POWER_MAX_INDEX, 4)
        }

        fun setFilterMaxChargingPowerIndex(maxIndex: Int) {
            getPreferences().edit().putInt(FILTER_CONNECTOR_POWER_MAX_INDEX, maxIndex).apply()
        }

        fun clearPreferences() {
            // Removes every key in this store, including the token, the ID and all filter
            // settings.
            getPreferences().edit().clear().apply()
        }
    }

}
