/*
 * Works out a connection mode from the Wi-Fi supplicant state, the connected SSID, a count of
 * available networks and whether a customer token is stored, and publishes it through a state flow
 * that starts at NO_ACCESS. The owner must set wifiManager before any refresh and reports network
 * changes through onNetworkAvailable and onNetworkLost, each of which recomputes the mode.
 */
package com.pridevo.evc.ui.main.bckp

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import com.pridevo.evc.utils.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModelBCKP @Inject constructor() : ViewModel() {

    var networksConnected = 0
    var wifiManager: WifiManager? = null
    /**
     * Kept with its surrounding quotes because connectionInfo.ssid reports UTF-8 SSIDs wrapped in
     * double quotes.
     */
    private val trustedSSID = "\"trustednet5g\""

    private val _mode = MutableStateFlow(MODE.NO_ACCESS)
    val mode: Flow<MODE> = _mode

    enum class MODE {
        TRUSTED_AUTHORIZED,
        TRUSTED_AUTHENTICATED,
        TRUSTED_UNAUTHENTICATED,
        UNTRUSTED_AUTHENTICATED,
        UNTRUSTED_UNAUTHENTICATED,
        NO_ACCESS
    }

    /**
     * Example: supplicant COMPLETED on the matching SSID, one network up and a non-empty token
     * gives TRUSTED_AUTHENTICATED, but the same SSID with zero networks gives NO_ACCESS instead of
     * an untrusted mode.
     */
    fun refreshNetworkMode() {
        _mode.value = if (wifiManager!!.connectionInfo.supplicantState == SupplicantState.COMPLETED) {
            if (wifiManager!!.connectionInfo.ssid == trustedSSID) {
                if (networksConnected > 0)
                    if (Preferences.customerToken.isNotEmpty())
                        MODE.TRUSTED_AUTHENTICATED
                    else
                        MODE.TRUSTED_UNAUTHENTICATED
                else
                    MODE.NO_ACCESS
            } else
                setUntrustedMode()
        } else
            setUntrustedMode()
    }

    private fun setUntrustedMode(): MODE {
        return if (networksConnected > 0) {
            if (Preferences.customerToken.isNotEmpty())
                MODE.UNTRUSTED_AUTHENTICATED
            else
                MODE.UNTRUSTED_UNAUTHENTICATED
        } else
            MODE.NO_ACCESS
    }

    fun onNetworkAvailable() {
        networksConnected++
        refreshNetworkMode()
    }

    fun onNetworkLost() {
        networksConnected--
        refreshNetworkMode()
    }
}
