/*
 * Application subclass that tracks internet-capable networks and keeps a shared access mode. A
 * network callback counts networks as they appear and vanish, and every change calls
 * refreshNetworkMode, which checks the Wi-Fi association and SSID against Setup.trustedSSID. Each
 * mode choice also points the shared hostSelectionInterceptor at the trusted or untrusted base
 * URL, so the host used for requests follows the mode. onCreate must run first: it stores the
 * instance, obtains the system services, registers the callback and fills the connector type list.
 */
package com.pridevo.evc

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.pridevo.evc.api.HostSelectionInterceptor
import com.pridevo.evc.models.ConnectorType
import com.pridevo.evc.models.MODE
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Setup
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltAndroidApp
class AndroidApp : Hilt_AndroidApp() {

    private lateinit var connectivityManager: ConnectivityManager
    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onNetworkAvailable()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            onNetworkLost()
        }
    }

    companion object {
        /**
         * Assigned in onCreate; reading instance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var _instance: Application
        val instance: Application
            get() = _instance
        val hostSelectionInterceptor = HostSelectionInterceptor()
        val connectorTypes: MutableList<ConnectorType> = mutableListOf()
        /**
         * Count of internet-capable networks currently reported available, raised in onAvailable
         * and lowered in onLost.
         */
        private var networksConnected = 0
        private var wifiManager: WifiManager? = null

        private val _mode = MutableStateFlow(MODE.NO_ACCESS)
        val mode: StateFlow<MODE> = _mode

        /**
         * Linear search by id; an unknown id falls back to the first entry, and an empty list
         * throws IndexOutOfBoundsException.
         */
        fun getConnectorTypeByID(id: Int): ConnectorType {
            for (connector in connectorTypes) {
                if (connector.id == id) {
                    return connector
                }
            }
            return connectorTypes[0]
        }

        /**
         * TRUSTED needs three things at once: a completed Wi-Fi association, an SSID equal to
         * Setup.trustedSSID, and a network count above zero. For example, on the trusted SSID with
         * a count of 1 this gives TRUSTED, while with a count of 0 it gives NO_ACCESS through
         * setUntrustedMode. A null wifiManager falls to the else branch.
         */
        fun refreshNetworkMode() {
            _mode.value = when (wifiManager?.connectionInfo?.supplicantState) {
                SupplicantState.COMPLETED -> {
                    if (wifiManager?.connectionInfo?.ssid == Setup.trustedSSID) {
                        if (networksConnected > 0)
                            setTrustedMode() else setUntrustedMode()
                    } else
                        setUntrustedMode()
                }
                else -> setUntrustedMode()
            }
        }

        /**
         * Switches the interceptor to the untrusted host even when the result is NO_ACCESS; an
         * empty customer token selects the unauthenticated mode.
         */
        private fun setUntrustedMode(): MODE {
            hostSelectionInterceptor.setHost(Setup.untrustedBaseURL)
            return if (networksConnected > 0) {
                if (Preferences.customerToken.isNotEmpty())
                    MODE.UNTRUSTED_AUTHENTICATED
                else
                    MODE.UNTRUSTED_UNAUTHENTICATED
            } else {
                MODE.NO_ACCESS
            }
        }

        private fun setTrustedMode(): MODE {
            hostSelectionInterceptor.setHost(Setup.trustedBaseURL)
            return MODE.TRUSTED
        }
    }

    override fun onCreate() {
        super.onCreate()
        _instance = this
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // Ids 1 to 4 are the values getConnectorTypeByID matches against; display names come from
        // string resources.
        connectorTypes.add(
            ConnectorType(
                1,
                getString(R.string.charger_type_1),
                R.drawable.img_css_1,
                true
            )
        )
        connectorTypes.add(
            ConnectorType(
                2,
                getString(R.string.charger_type_2),
                R.drawable.img_css_2,
                true
            )
        )
        connectorTypes.add(
            ConnectorType(
                3,
                getString(R.string.charger_type_3),
                R.drawable.img_css_3,
                true
            )
        )
        connectorTypes.add(
            ConnectorType(
                4,
                getString(R.string.charger_type_4),
                R.drawable.img_chademo,
                true
            )
        )
    }

    private fun onNetworkAvailable() {
        networksConnected++
        refreshNetworkMode()
    }

    private fun onNetworkLost() {
        networksConnected--
        refreshNetworkMode()
    }
}
